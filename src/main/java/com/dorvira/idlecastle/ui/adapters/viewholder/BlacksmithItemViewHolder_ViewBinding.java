/*
 * Looks up each of the six views of a BlacksmithItemViewHolder row by resource id, checks its type
 * and stores it in the holder's fields. unbind reverses this by clearing them. ButterKnife.bind in
 * the holder's constructor creates this object, so the row layout must contain every id or
 * construction fails.
 */
package com.dorvira.idlecastle.ui.adapters.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.controls.StatsHolder;

public class BlacksmithItemViewHolder_ViewBinding implements Unbinder {
    private BlacksmithItemViewHolder target;

    @UiThread
    public BlacksmithItemViewHolder_ViewBinding(BlacksmithItemViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when the id is missing or the
        // view has another type.
        target.gearIcon = Utils.findRequiredViewAsType(source, R.id.gear_icon, "field 'gearIcon'", ImageView.class);
        target.gearName = Utils.findRequiredViewAsType(source, R.id.gear_name, "field 'gearName'", TextView.class);
        target.gearCount = Utils.findRequiredViewAsType(source, R.id.gear_count, "field 'gearCount'", TextView.class);
        target.statsHolder = Utils.findRequiredViewAsType(source, R.id.stats_holder, "field 'statsHolder'", StatsHolder.class);
        target.pricesHolder = Utils.findRequiredViewAsType(source, R.id.prices_holder, "field 'pricesHolder'", LinearLayout.class);
        target.warehouseButton = Utils.findRequiredViewAsType(source, R.id.warehouse_button, "field 'warehouseButton'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlacksmithItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the check above and throw instead
        // of running again.
        this.target = null;

        target.gearIcon = null;
        target.gearName = null;
        target.gearCount = null;
        target.statsHolder = null;
        target.pricesHolder = null;
        target.warehouseButton = null;
    }
}
