/*
 * Wires ComplexNumberPicker's picker, buy-max button and two radio buttons from its layout into
 * its public fields, checking each type. unbind clears all four and can run only once; the
 * one-argument constructor searches the picker itself.
 */
package com.dorvira.idlecastle.ui.controls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class ComplexNumberPicker_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private ComplexNumberPicker target;

  @UiThread
  public ComplexNumberPicker_ViewBinding(ComplexNumberPicker target) {
    // Uses the picker as its own search root.
    this(target, target);
  }

  @UiThread
  public ComplexNumberPicker_ViewBinding(ComplexNumberPicker target, View source) {
    this.target = target;

    // Each lookup fails with the field name if the id is missing or the type differs.
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", ScrollableNumberPicker.class);
    target.buyMaxButton = Utils.findRequiredViewAsType(source, R.id.buy_max, "field 'buyMaxButton'", AppCompatButton.class);
    target.buyTen = Utils.findRequiredViewAsType(source, R.id.buy_ten, "field 'buyTen'", RadioButton.class);
    target.buyHundred = Utils.findRequiredViewAsType(source, R.id.buy_hundred, "field 'buyHundred'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplexNumberPicker target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPicker = null;
    target.buyMaxButton = null;
    target.buyTen = null;
    target.buyHundred = null;
  }
}
