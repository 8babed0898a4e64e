/*
 * Fills the three view fields of a GearViewHolder from its row view by id and type when
 * ButterKnife.bind runs, and nulls them again on unbind.
 */
package com.dorvira.idlecastle.ui.adapters.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.controls.StatsHolder;

public class GearViewHolder_ViewBinding implements Unbinder {
    private GearViewHolder target;

    @UiThread
    public GearViewHolder_ViewBinding(GearViewHolder target, View source) {
        this.target = target;

        target.gearImage = Utils.findRequiredViewAsType(source, R.id.gear_image, "field 'gearImage'", ImageView.class);
        // The field statHolder differs from the stats_holder id; the quoted string names the
        // field, not the id.
        target.statHolder = Utils.findRequiredViewAsType(source, R.id.stats_holder, "field 'statHolder'", StatsHolder.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GearViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated call throws at the check rather than
        // touching the holder twice.
        this.target = null;

        target.gearImage = null;
        target.statHolder = null;
        target.count = null;
    }
}
