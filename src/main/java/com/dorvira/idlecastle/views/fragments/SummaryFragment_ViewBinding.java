/*
 * Connects a SummaryFragment's seven view fields to its inflated layout by id. On unbind it clears
 * them so the fragment stops holding those views. Each binding serves one target and can be
 * unbound only once.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.controls.ClickerView;
import com.dorvira.idlesystem.ui.controls.AmountView;

public class SummaryFragment_ViewBinding implements Unbinder {
  private SummaryFragment target;

  @UiThread
  public SummaryFragment_ViewBinding(SummaryFragment target, View source) {
    this.target = target;

    target.speedUpButton = Utils.findRequiredViewAsType(source, R.id.speedup_button, "field 'speedUpButton'", Button.class);
    target.leaderboardButton = Utils.findRequiredViewAsType(source, R.id.leaderboard_button, "field 'leaderboardButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.goldClicker = Utils.findRequiredViewAsType(source, R.id.gold_clicker_resource, "field 'goldClicker'", ClickerView.class);
    target.resourceIncome = Utils.findRequiredViewAsType(source, R.id.resource_income, "field 'resourceIncome'", AmountView.class);
    // boostLayout is looked up as a plain View through findRequiredView, with no type check, while
    // the other lookups also check the view's class. Every lookup throws if its id is absent.
    target.boostLayout = Utils.findRequiredView(source, R.id.boost_layout, "field 'boostLayout'");
    target.remainingGlobalWarp = Utils.findRequiredViewAsType(source, R.id.remaining_boost, "field 'remainingGlobalWarp'", TextView.class);
  }

  /**
   * Overrides must call this one. Clearing this.target first makes a repeated call throw
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedUpButton = null;
    target.leaderboardButton = null;
    target.progressBar = null;
    target.goldClicker = null;
    target.resourceIncome = null;
    target.boostLayout = null;
    target.remainingGlobalWarp = null;
  }
}
