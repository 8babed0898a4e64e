/*
 * Compound view that inflates the gear_blacksmith_item layout into itself and binds the icon,
 * name, count, stats and prices views from it. All three constructors funnel into init, so it
 * works whether it is created in code or from XML.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;

public class BlacksmithGearView extends RelativeLayout {

    @BindView(R.id.gear_icon)
    public ImageView gearIcon;

    @BindView(R.id.gear_name)
    public TextView gearName;

    @BindView(R.id.gear_count)
    public TextView gearCount;

    @BindView(R.id.stats_holder)
    public StatsHolder statsHolder;

    @BindView(R.id.prices_holder)
    public LinearLayout pricesHolder;

    public BlacksmithGearView(Context context) {
        super(context);
        init();
    }

    public BlacksmithGearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BlacksmithGearView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Passing this as root attaches the inflated children here. This must happen before bind,
        // or the required views are not found.
        inflate(getContext(), R.layout.gear_blacksmith_item,this);
        ButterKnife.bind(this);
    }
}
