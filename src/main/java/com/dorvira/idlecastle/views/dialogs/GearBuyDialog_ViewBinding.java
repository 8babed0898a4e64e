/*
 * Looks up the six views of a GearBuyDialog by id under a given root view and assigns them to its
 * fields. unbind clears them and throws on a second call.
 */
package com.dorvira.idlecastle.views.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.controls.ComplexNumberPicker;

public class GearBuyDialog_ViewBinding implements Unbinder {
  private GearBuyDialog target;

  /**
   * Only a constructor taking a source view exists, so the caller must pass the inflated dialog
   * layout, as ButterKnife.bind(this, dialogView) does in GearBuyDialog.
   */
  @UiThread
  public GearBuyDialog_ViewBinding(GearBuyDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class.
    target.gearName = Utils.findRequiredViewAsType(source, R.id.gear_name, "field 'gearName'", TextView.class);
    target.gearCountPicker = Utils.findRequiredViewAsType(source, R.id.gear_count_picker, "field 'gearCountPicker'", ComplexNumberPicker.class);
    target.gearImage = Utils.findRequiredViewAsType(source, R.id.gear_image, "field 'gearImage'", ImageView.class);
    target.costHolder = Utils.findRequiredViewAsType(source, R.id.cost_holder, "field 'costHolder'", LinearLayout.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    target.buttonBuy = Utils.findRequiredViewAsType(source, R.id.button_buy, "field 'buttonBuy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GearBuyDialog target = this.target;
    // A repeated unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gearName = null;
    target.gearCountPicker = null;
    target.gearImage = null;
    target.costHolder = null;
    target.buttonCancel = null;
    target.buttonBuy = null;
  }
}
