/*
 * Wires ClickerView's five layout children into its fields. The constructor looks up each child by
 * id in the source view and checks its type; unbind sets the fields back to null and can run only
 * once. The one-argument constructor uses the view itself as the source.
 */
package com.dorvira.idlecastle.ui.controls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlesystem.ui.controls.AmountView;

public class ClickerView_ViewBinding implements Unbinder {
  private ClickerView target;

  @UiThread
  public ClickerView_ViewBinding(ClickerView target) {
    // The view is both the target and the root that is searched.
    this(target, target);
  }

  @UiThread
  public ClickerView_ViewBinding(ClickerView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, naming the field in the
    // error.
    target.resourceImage = Utils.findRequiredViewAsType(source, R.id.resource_image, "field 'resourceImage'", ImageView.class);
    target.resourceAnimationView = Utils.findRequiredViewAsType(source, R.id.resource_animation_view, "field 'resourceAnimationView'", FrameLayout.class);
    target.resourceAmount = Utils.findRequiredViewAsType(source, R.id.resource_amount, "field 'resourceAmount'", AmountView.class);
    target.animationSpace = Utils.findRequiredViewAsType(source, R.id.animation_space, "field 'animationSpace'", FrameLayout.class);
    target.resourceTitle = Utils.findRequiredViewAsType(source, R.id.resource_title, "field 'resourceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClickerView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resourceImage = null;
    target.resourceAnimationView = null;
    target.resourceAmount = null;
    target.animationSpace = null;
    target.resourceTitle = null;
  }
}
