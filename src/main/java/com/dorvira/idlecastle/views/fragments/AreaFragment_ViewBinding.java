/*
 * Copies the views of the area layout into fields of an AreaFragment and later releases them. The
 * constructor looks up each view by id under the given root and assigns it to the matching target
 * field. unbind sets those same fields back to null and drops its own target reference. Each
 * binding can be unbound only once, because a second unbind finds target already null and throws
 * IllegalStateException.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlesystem.ui.controls.AmountView;

public class AreaFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It stays non-null from construction until
   * unbind, which is how a repeated unbind is detected.
   */
  private AreaFragment target;

  @UiThread
  public AreaFragment_ViewBinding(AreaFragment target, View source) {
    this.target = target;

    // Each lookup raises an exception naming the quoted field if the id is absent under source or
    // the view is not of the given class. A layout missing any of these views therefore fails here
    // rather than at first use.
    target.elementName = Utils.findRequiredViewAsType(source, R.id.element_name, "field 'elementName'", TextView.class);
    target.elementCount = Utils.findRequiredViewAsType(source, R.id.element_count, "field 'elementCount'", TextView.class);
    target.buyCount = Utils.findRequiredViewAsType(source, R.id.buy_count, "field 'buyCount'", TextView.class);
    target.elementImage = Utils.findRequiredViewAsType(source, R.id.element_image, "field 'elementImage'", ImageView.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'buttonCancel'", ImageButton.class);
    target.buttonBuy = Utils.findRequiredViewAsType(source, R.id.button_buy, "field 'buttonBuy'", Button.class);
    target.incomeIncrease = Utils.findRequiredViewAsType(source, R.id.income_increase, "field 'incomeIncrease'", AmountView.class);
    target.buyOne = Utils.findRequiredViewAsType(source, R.id.buy_one, "field 'buyOne'", RadioButton.class);
    target.buyTen = Utils.findRequiredViewAsType(source, R.id.buy_ten, "field 'buyTen'", RadioButton.class);
    // The buyMax field is filled from the view with id buy_max.
    target.buyMax = Utils.findRequiredViewAsType(source, R.id.buy_max, "field 'buyMax'", RadioButton.class);
    target.buyOptionsGroup = Utils.findRequiredViewAsType(source, R.id.buy_option_group, "field 'buyOptionsGroup'", RadioGroup.class);
    target.buyResult = Utils.findRequiredViewAsType(source, R.id.buy_result, "field 'buyResult'", TextView.class);
    target.incomeResource = Utils.findRequiredViewAsType(source, R.id.income_resource, "field 'incomeResource'", ImageView.class);
    target.costHolder = Utils.findRequiredViewAsType(source, R.id.cost_holder, "field 'costHolder'", LinearLayout.class);
    // findRequiredView returns a plain View with no type check, unlike the typed lookups above.
    target.resourceIncomeLayout = Utils.findRequiredView(source, R.id.resource_income_layout, "field 'resourceIncomeLayout'");
  }

  @CallSuper
  @Override
  public void unbind() {
    AreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the null check above makes any second call fail before the
    // fields are touched again.
    this.target = null;

    target.elementName = null;
    target.elementCount = null;
    target.buyCount = null;
    target.elementImage = null;
    target.buttonCancel = null;
    target.buttonBuy = null;
    target.incomeIncrease = null;
    target.buyOne = null;
    target.buyTen = null;
    target.buyMax = null;
    target.buyOptionsGroup = null;
    target.buyResult = null;
    target.incomeResource = null;
    target.costHolder = null;
    target.resourceIncomeLayout = null;
  }
}
