/*
 * Looks up the summary image, count, name and income views of a SummaryElementView by id, and
 * clears them on unbind.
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

public class SummaryElementView_ViewBinding implements Unbinder {
  private SummaryElementView target;

  @UiThread
  public SummaryElementView_ViewBinding(SummaryElementView target) {
    this(target, target);
  }

  /**
   * SummaryElementView.init passes its separately inflated layout as source, so these lookups
   * search that layout rather than the still-empty container.
   */
  @UiThread
  public SummaryElementView_ViewBinding(SummaryElementView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class.
    target.summaryImage = Utils.findRequiredViewAsType(source, R.id.summary_image, "field 'summaryImage'", ImageView.class);
    target.elementCount = Utils.findRequiredViewAsType(source, R.id.element_count, "field 'elementCount'", TextView.class);
    target.elementName = Utils.findRequiredViewAsType(source, R.id.element_name, "field 'elementName'", TextView.class);
    target.summaryIncome = Utils.findRequiredViewAsType(source, R.id.summary_income, "field 'summaryIncome'", AmountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryElementView target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryImage = null;
    target.elementCount = null;
    target.elementName = null;
    target.summaryIncome = null;
  }
}
