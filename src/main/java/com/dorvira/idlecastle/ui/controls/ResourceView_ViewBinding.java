/*
 * Finds the four child views of a ResourceView by id inside a source view and assigns them to its
 * package-private fields; unbind sets them back to null. The one-argument form uses the view
 * itself as the source, which fits because ResourceView.init inflates its layout straight into
 * itself.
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
import com.dorvira.idlesystem.ui.controls.AmountView;

public class ResourceView_ViewBinding implements Unbinder {
  private ResourceView target;

  @UiThread
  public ResourceView_ViewBinding(ResourceView target) {
    this(target, target);
  }

  @UiThread
  public ResourceView_ViewBinding(ResourceView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type, naming the field in the error.
    target.resourceImage = Utils.findRequiredViewAsType(source, R.id.resource_image, "field 'resourceImage'", ImageView.class);
    target.resourceTitle = Utils.findRequiredViewAsType(source, R.id.resource_title, "field 'resourceTitle'", TextView.class);
    target.resourceAmount = Utils.findRequiredViewAsType(source, R.id.resource_amount, "field 'resourceAmount'", AmountView.class);
    target.resourceIncome = Utils.findRequiredViewAsType(source, R.id.resource_income, "field 'resourceIncome'", AmountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceView target = this.target;
    // Clearing target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resourceImage = null;
    target.resourceTitle = null;
    target.resourceAmount = null;
    target.resourceIncome = null;
  }
}
