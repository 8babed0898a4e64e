/*
 * Finds a RequirementView's image and count views by id inside a source view and writes them into
 * its fields; unbind sets both to null and drops the target. Each binding can be unbound only
 * once.
 */
package com.dorvira.idlecastle.ui.controls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class RequirementView_ViewBinding implements Unbinder {
  private RequirementView target;

  @UiThread
  public RequirementView_ViewBinding(RequirementView target) {
    this(target, target);
  }

  @UiThread
  public RequirementView_ViewBinding(RequirementView target, View source) {
    this.target = target;

    // Throws if either id is missing from the source or has the wrong view type.
    target.requirementImage = Utils.findRequiredViewAsType(source, R.id.requirement_image, "field 'requirementImage'", ImageView.class);
    target.requirementCount = Utils.findRequiredViewAsType(source, R.id.requirement_count, "field 'requirementCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequirementView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requirementImage = null;
    target.requirementCount = null;
  }
}
