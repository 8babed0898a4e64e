/*
 * Looks up three TextViews and a Button by id under the given root and assigns them to
 * TravelFragment's fields; each lookup throws if the view is missing or has another type. unbind
 * nulls those four fields and forgets the target, so unbinding twice throws IllegalStateException.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class TravelFragment_ViewBinding implements Unbinder {
  private TravelFragment target;

  @UiThread
  public TravelFragment_ViewBinding(TravelFragment target, View source) {
    this.target = target;

    target.currentKnowledge = Utils.findRequiredViewAsType(source, R.id.current_knowledge, "field 'currentKnowledge'", TextView.class);
    target.bonusPerKnowledgePoint = Utils.findRequiredViewAsType(source, R.id.bonus_per_point, "field 'bonusPerKnowledgePoint'", TextView.class);
    target.knowledgeGain = Utils.findRequiredViewAsType(source, R.id.knowledge_gain, "field 'knowledgeGain'", TextView.class);
    target.travelButton = Utils.findRequiredViewAsType(source, R.id.travel_button, "field 'travelButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelFragment target = this.target;
    // The stored target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentKnowledge = null;
    target.bonusPerKnowledgePoint = null;
    target.knowledgeGain = null;
    target.travelButton = null;
  }
}
