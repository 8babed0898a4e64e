/*
 * Copies the regiment and mission RecyclerViews and their two empty-list text views from the
 * castle layout into a CastleFragment, and unbind sets them back to null. Each lookup throws if
 * its id is missing under the root or the view is of another class.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class CastleFragment_ViewBinding implements Unbinder {
  private CastleFragment target;

  @UiThread
  public CastleFragment_ViewBinding(CastleFragment target, View source) {
    this.target = target;

    target.regimentPicker = Utils.findRequiredViewAsType(source, R.id.regimentPicker, "field 'regimentPicker'", RecyclerView.class);
    target.missionsPicker = Utils.findRequiredViewAsType(source, R.id.missionsPicker, "field 'missionsPicker'", RecyclerView.class);
    target.tvEmptyListTop = Utils.findRequiredViewAsType(source, R.id.tvEmptyListTop, "field 'tvEmptyListTop'", TextView.class);
    target.tvEmptyListBottom = Utils.findRequiredViewAsType(source, R.id.tvEmptyListBottom, "field 'tvEmptyListBottom'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CastleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the null check above reject a second unbind before any field is
    // touched.
    this.target = null;

    target.regimentPicker = null;
    target.missionsPicker = null;
    target.tvEmptyListTop = null;
    target.tvEmptyListBottom = null;
  }
}
