/*
 * Binds the four views that MainFragment declares, looking each one up by its layout id in the
 * given root view and storing it straight into the fragment's fields. The binding keeps a
 * reference to its fragment until unbind() nulls every one of those fields again, so each instance
 * can be unbound once.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ceryle.fitgridview.FitGridView;

import com.dorvira.idlecastle.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.knowledgeButton = Utils.findRequiredViewAsType(source, R.id.knowledge_button, "field 'knowledgeButton'", ImageButton.class);
    target.buildButton = Utils.findRequiredViewAsType(source, R.id.build_button, "field 'buildButton'", ImageButton.class);
    target.elementalGrid = Utils.findRequiredViewAsType(source, R.id.elementalGrid, "field 'elementalGrid'", FitGridView.class);
    target.navigationUpButton = Utils.findRequiredViewAsType(source, R.id.navigation_up_button, "field 'navigationUpButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // The target is cleared on the first unbind, so a second call lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.knowledgeButton = null;
    target.buildButton = null;
    target.elementalGrid = null;
    target.navigationUpButton = null;
  }
}
