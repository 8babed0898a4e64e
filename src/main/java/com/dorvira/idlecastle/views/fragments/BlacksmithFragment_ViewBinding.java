/*
 * Copies the gear RecyclerView and the level-up button from the blacksmith layout into a
 * BlacksmithFragment and clears them on unbind. A lookup throws if an id is missing or the view
 * has the wrong class, and a repeated unbind throws IllegalStateException.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class BlacksmithFragment_ViewBinding implements Unbinder {
  private BlacksmithFragment target;

  @UiThread
  public BlacksmithFragment_ViewBinding(BlacksmithFragment target, View source) {
    this.target = target;

    target.gearList = Utils.findRequiredViewAsType(source, R.id.gear_list, "field 'gearList'", RecyclerView.class);
    target.levelUpButton = Utils.findRequiredViewAsType(source, R.id.level_up_button, "field 'levelUpButton'", AppCompatButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BlacksmithFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the check above catches a second unbind.
    this.target = null;

    target.gearList = null;
    target.levelUpButton = null;
  }
}
