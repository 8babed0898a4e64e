/*
 * Finds the six child views of a StatisticsView by id and assigns them to its fields, then nulls
 * them on unbind. These are the root layout, three stat text views, the weapon GearView and the
 * equipment row.
 */
package com.dorvira.idlecastle.ui.controls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class StatisticsView_ViewBinding implements Unbinder {
  private StatisticsView target;

  @UiThread
  public StatisticsView_ViewBinding(StatisticsView target) {
    this(target, target);
  }

  @UiThread
  public StatisticsView_ViewBinding(StatisticsView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class. The
    // weapon_image view must be a GearView, since StatisticsView casts clicked views to GearView.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.attackValue = Utils.findRequiredViewAsType(source, R.id.attack_value, "field 'attackValue'", TextView.class);
    target.defenseValue = Utils.findRequiredViewAsType(source, R.id.defense_value, "field 'defenseValue'", TextView.class);
    target.rangeValue = Utils.findRequiredViewAsType(source, R.id.range_value, "field 'rangeValue'", TextView.class);
    target.weaponImage = Utils.findRequiredViewAsType(source, R.id.weapon_image, "field 'weaponImage'", GearView.class);
    target.equipmentHolder = Utils.findRequiredViewAsType(source, R.id.equipment_holder, "field 'equipmentHolder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsView target = this.target;
    // A second unbind on the same binding object throws here, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, setStats, showGear or clearBackground on the view would hit these null fields.
    target.root = null;
    target.attackValue = null;
    target.defenseValue = null;
    target.rangeValue = null;
    target.weaponImage = null;
    target.equipmentHolder = null;
  }
}
