/*
 * Looks up four child views of a SetEquipmentView by resource id, stores them in its fields, and
 * clears them again on unbind. The one-argument constructor uses the view itself as the search
 * root, and the two-argument form searches a separate source view.
 */
package com.dorvira.idlecastle.ui.controls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class SetEquipmentView_ViewBinding implements Unbinder {
  private SetEquipmentView target;

  @UiThread
  public SetEquipmentView_ViewBinding(SetEquipmentView target) {
    this(target, target);
  }

  @UiThread
  public SetEquipmentView_ViewBinding(SetEquipmentView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so the layout must contain all four ids.
    target.statisticsView = Utils.findRequiredViewAsType(source, R.id.statistics_view, "field 'statisticsView'", StatisticsView.class);
    target.weaponsList = Utils.findRequiredViewAsType(source, R.id.weapons_list, "field 'weaponsList'", RecyclerView.class);
    target.equipmentList = Utils.findRequiredViewAsType(source, R.id.equipment_list, "field 'equipmentList'", RecyclerView.class);
    target.soldiersCount = Utils.findRequiredViewAsType(source, R.id.soldiers_count, "field 'soldiersCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetEquipmentView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind reaches this check and
    // throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statisticsView = null;
    target.weaponsList = null;
    target.equipmentList = null;
    target.soldiersCount = null;
  }
}
