/*
 * Binding happens in the constructor, so both fields are usable as soon as it returns; unbind may
 * succeed only once.
 */
package com.dorvira.idlecastle.ui.controls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlesystem.ui.controls.AmountView;

/**
 * Binds CostView's resource image and total amount by id, and unbind clears them.
 */
public class CostView_ViewBinding implements Unbinder {
  private CostView target;

  @UiThread
  public CostView_ViewBinding(CostView target) {
    // The CostView is both the target and the view its children are searched in.
    this(target, target);
  }

  @UiThread
  public CostView_ViewBinding(CostView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, with the quoted field name in the
    // error.
    target.resourceImage = Utils.findRequiredViewAsType(source, R.id.cost_resource, "field 'resourceImage'", ImageView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'totalAmount'", AmountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostView target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resourceImage = null;
    target.totalAmount = null;
  }
}
