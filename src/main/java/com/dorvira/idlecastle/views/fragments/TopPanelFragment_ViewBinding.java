/*
 * Assigns TopPanelFragment's layout and remainingGlobalWarp fields from views found by id under
 * the given root; each lookup throws if the view is missing or has another type. unbind nulls both
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class TopPanelFragment_ViewBinding implements Unbinder {
  private TopPanelFragment target;

  @UiThread
  public TopPanelFragment_ViewBinding(TopPanelFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.resources_layout, "field 'layout'", LinearLayout.class);
    target.remainingGlobalWarp = Utils.findRequiredViewAsType(source, R.id.remaining_global_warp, "field 'remainingGlobalWarp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopPanelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.remainingGlobalWarp = null;
  }
}
