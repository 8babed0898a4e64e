/*
 * Wires ConstructionView's eight layout children into its public fields. Six lookups check the
 * view type; locked_layout and unlocked_layout are looked up as plain Views to match their View
 * fields. unbind sets all eight fields back to null and can run only once. The injected
 * resourceManager and playerLogic fields are not touched here.
 */
package com.dorvira.idlecastle.ui.controls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class ConstructionView_ViewBinding implements Unbinder {
  private ConstructionView target;

  @UiThread
  public ConstructionView_ViewBinding(ConstructionView target) {
    // The view serves as both the target and the search root.
    this(target, target);
  }

  @UiThread
  public ConstructionView_ViewBinding(ConstructionView target, View source) {
    this.target = target;

    // Each lookup fails with the field name if the id is missing or has the wrong type.
    target.requirementsHolder = Utils.findRequiredViewAsType(source, R.id.requirements_holder, "field 'requirementsHolder'", LinearLayout.class);
    target.pricesHolder = Utils.findRequiredViewAsType(source, R.id.prices_holder, "field 'pricesHolder'", LinearLayout.class);
    target.requirementsTab = Utils.findRequiredViewAsType(source, R.id.requirements_tab, "field 'requirementsTab'", LinearLayout.class);
    target.constructionResultImage = Utils.findRequiredViewAsType(source, R.id.construction_result_image, "field 'constructionResultImage'", ImageView.class);
    target.constructionResultTitle = Utils.findRequiredViewAsType(source, R.id.construction_result_text, "field 'constructionResultTitle'", TextView.class);
    target.requiredLevelLabel = Utils.findRequiredViewAsType(source, R.id.required_level_label, "field 'requiredLevelLabel'", TextView.class);
    // Found without a type check because these fields are declared as View.
    target.lockedLayout = Utils.findRequiredView(source, R.id.locked_layout, "field 'lockedLayout'");
    target.unlockedLayout = Utils.findRequiredView(source, R.id.unlocked_layout, "field 'unlockedLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requirementsHolder = null;
    target.pricesHolder = null;
    target.requirementsTab = null;
    target.constructionResultImage = null;
    target.constructionResultTitle = null;
    target.requiredLevelLabel = null;
    target.lockedLayout = null;
    target.unlockedLayout = null;
  }
}
