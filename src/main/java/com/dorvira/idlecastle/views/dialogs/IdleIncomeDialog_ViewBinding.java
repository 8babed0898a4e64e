/*
 * Assigns the double button, the OK button and the income container of an IdleIncomeDialog from
 * views found by id under a given root. unbind clears them and throws if called twice.
 */
package com.dorvira.idlecastle.views.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class IdleIncomeDialog_ViewBinding implements Unbinder {
  private IdleIncomeDialog target;

  @UiThread
  public IdleIncomeDialog_ViewBinding(IdleIncomeDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class.
    target.doubleButton = Utils.findRequiredViewAsType(source, R.id.button_double, "field 'doubleButton'", Button.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'okButton'", Button.class);
    target.incomesHolder = Utils.findRequiredViewAsType(source, R.id.incomes_holder, "field 'incomesHolder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdleIncomeDialog target = this.target;
    // A cleared target marks this binding as already used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doubleButton = null;
    target.okButton = null;
    target.incomesHolder = null;
  }
}
