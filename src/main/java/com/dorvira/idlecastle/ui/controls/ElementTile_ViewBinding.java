/*
 * Finds the five child views of an ElementTile by id inside a source view and stores them in the
 * tile's public fields; unbind sets those fields to null again. The two-argument form lets the
 * search run in a separately inflated view, as ElementTile's Init does before adding that view.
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

public class ElementTile_ViewBinding implements Unbinder {
  private ElementTile target;

  @UiThread
  public ElementTile_ViewBinding(ElementTile target) {
    this(target, target);
  }

  @UiThread
  public ElementTile_ViewBinding(ElementTile target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type; the quoted field name
    // goes into that error.
    target.elementImage = Utils.findRequiredViewAsType(source, R.id.element_image, "field 'elementImage'", ImageView.class);
    target.elementName = Utils.findRequiredViewAsType(source, R.id.element_name, "field 'elementName'", TextView.class);
    target.elementAmount = Utils.findRequiredViewAsType(source, R.id.element_amount, "field 'elementAmount'", AmountView.class);
    target.elementBuy = Utils.findRequiredViewAsType(source, R.id.element_buy, "field 'elementBuy'", TextView.class);
    target.elementCount = Utils.findRequiredViewAsType(source, R.id.element_count, "field 'elementCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElementTile target = this.target;
    // Clearing target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elementImage = null;
    target.elementName = null;
    target.elementAmount = null;
    target.elementBuy = null;
    target.elementCount = null;
  }
}
