/*
 * Connects ResourceFragment's six view fields to views in its inflated layout by id, and clears
 * them on unbind. The constructor writes each view found under the source view into the fragment's
 * field. unbind() forgets the fragment and nulls the same six fields, and only one unbind per
 * binding is allowed.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.controls.ClickerView;
import com.dorvira.idlesystem.ui.controls.AmountView;

public class ResourceFragment_ViewBinding implements Unbinder {
  private ResourceFragment target;

  @UiThread
  public ResourceFragment_ViewBinding(ResourceFragment target, View source) {
    this.target = target;

    // If any id is missing or has another view type, the lookup throws with the quoted field name,
    // and fields bound before it stay set.
    target.producerName = Utils.findRequiredViewAsType(source, R.id.producer_name, "field 'producerName'", TextView.class);
    target.levelUpButton = Utils.findRequiredViewAsType(source, R.id.level_up_button, "field 'levelUpButton'", AppCompatButton.class);
    // remainingBoost is bound and later cleared like the others, even though ResourceFragment does
    // not use it.
    target.remainingBoost = Utils.findRequiredViewAsType(source, R.id.remaining_boost, "field 'remainingBoost'", TextView.class);
    target.levelIndicator = Utils.findRequiredViewAsType(source, R.id.level_indicator, "field 'levelIndicator'", TextView.class);
    target.resourceIncome = Utils.findRequiredViewAsType(source, R.id.resource_income, "field 'resourceIncome'", AmountView.class);
    target.resourceClicker = Utils.findRequiredViewAsType(source, R.id.resource_clicker, "field 'resourceClicker'", ClickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceFragment target = this.target;
    // Because the target is nulled next, a repeated unbind() throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here must match the ones assigned in the constructor.
    target.producerName = null;
    target.levelUpButton = null;
    target.remainingBoost = null;
    target.levelIndicator = null;
    target.resourceIncome = null;
    target.resourceClicker = null;
  }
}
