/*
 * Copies the barracks layout's list, two buttons, hint view and equipment view into the matching
 * fields of a BarracksFragment, and unbind sets them back to null. Each lookup throws if its id is
 * missing under the root, and the typed lookups also throw if the view has another class. A second
 * unbind throws IllegalStateException because the first one clears target.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.controls.SetEquipmentView;

public class BarracksFragment_ViewBinding implements Unbinder {
  private BarracksFragment target;

  @UiThread
  public BarracksFragment_ViewBinding(BarracksFragment target, View source) {
    this.target = target;

    target.regimentsList = Utils.findRequiredViewAsType(source, R.id.regiments_list, "field 'regimentsList'", ExpandableListView.class);
    target.newRegimentButton = Utils.findRequiredViewAsType(source, R.id.new_regiment_button, "field 'newRegimentButton'", AppCompatButton.class);
    target.levelUpButton = Utils.findRequiredViewAsType(source, R.id.level_up_button, "field 'levelUpButton'", AppCompatButton.class);
    // The hint is looked up without a type, so any View class in the layout satisfies it.
    target.newRegimentHint = Utils.findRequiredView(source, R.id.new_regiments_hint, "field 'newRegimentHint'");
    target.setEquipmentView = Utils.findRequiredViewAsType(source, R.id.set_equipment_view, "field 'setEquipmentView'", SetEquipmentView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BarracksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above reject repeat calls.
    this.target = null;

    target.regimentsList = null;
    target.newRegimentButton = null;
    target.levelUpButton = null;
    target.newRegimentHint = null;
    target.setEquipmentView = null;
  }
}
