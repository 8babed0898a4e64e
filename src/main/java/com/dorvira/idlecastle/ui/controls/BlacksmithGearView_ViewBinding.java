/*
 * Fills the five view fields of BlacksmithGearView from its inflated children and clears them on
 * unbind. The single-argument constructor delegates with the view as both target and source, which
 * matches init, where the view is its own root.
 */
package com.dorvira.idlecastle.ui.controls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class BlacksmithGearView_ViewBinding implements Unbinder {
    private BlacksmithGearView target;

    @UiThread
    public BlacksmithGearView_ViewBinding(BlacksmithGearView target) {
        this(target, target);
    }

    @UiThread
    public BlacksmithGearView_ViewBinding(BlacksmithGearView target, View source) {
        this.target = target;

        // Each lookup searches the children of source by id, so gear_blacksmith_item must define
        // all five ids.
        target.gearIcon = Utils.findRequiredViewAsType(source, R.id.gear_icon, "field 'gearIcon'", ImageView.class);
        target.gearName = Utils.findRequiredViewAsType(source, R.id.gear_name, "field 'gearName'", TextView.class);
        target.gearCount = Utils.findRequiredViewAsType(source, R.id.gear_count, "field 'gearCount'", TextView.class);
        target.statsHolder = Utils.findRequiredViewAsType(source, R.id.stats_holder, "field 'statsHolder'", StatsHolder.class);
        target.pricesHolder = Utils.findRequiredViewAsType(source, R.id.prices_holder, "field 'pricesHolder'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlacksmithGearView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first turns a repeated unbind into an IllegalStateException.
        this.target = null;

        target.gearIcon = null;
        target.gearName = null;
        target.gearCount = null;
        target.statsHolder = null;
        target.pricesHolder = null;
    }
}
