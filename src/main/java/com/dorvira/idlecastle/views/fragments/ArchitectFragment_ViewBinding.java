/*
 * Connects an ArchitectFragment's list and button fields to views found by id in an inflated
 * layout. unbind sets those fields back to null and detaches the binding, and it may be called
 * only once.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class ArchitectFragment_ViewBinding implements Unbinder {
  private ArchitectFragment target;

  @UiThread
  public ArchitectFragment_ViewBinding(ArchitectFragment target, View source) {
    this.target = target;

    // A required lookup: a missing view, or one of another type, fails here, and the quoted field
    // name appears in the error.
    target.constructionsList = Utils.findRequiredViewAsType(source, R.id.constructions_list, "field 'constructionsList'", ListView.class);
    target.levelUpButton = Utils.findRequiredViewAsType(source, R.id.level_up_button, "field 'levelUpButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchitectFragment target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constructionsList = null;
    target.levelUpButton = null;
  }
}
