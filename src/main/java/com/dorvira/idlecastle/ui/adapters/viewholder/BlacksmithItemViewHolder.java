/*
 * Child row of the expandable blacksmith list for one GearModel. ButterKnife binds the icon, name,
 * count, stats and prices views, and a tap on the warehouse button reports the row's resource set
 * string to the IResourceClickListener passed in. Holders are reused across items, so
 * setResourceSet should be called each time a row is rebound.
 */
package com.dorvira.idlecastle.ui.adapters.viewholder;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.model.GearModel;
import com.dorvira.idlecastle.ui.common.IResourceClickListener;
import com.dorvira.idlecastle.ui.controls.StatsHolder;
import com.github.evderel.expandablerecyclerview.widget.ChildViewHolder;

public class BlacksmithItemViewHolder
        extends ChildViewHolder<GearModel>
        implements View.OnClickListener
{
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

    /**
     * Package-private rather than public, which still lets the binding class in this package
     * assign it.
     */
    @BindView(R.id.warehouse_button)
    AppCompatButton warehouseButton;

    private IResourceClickListener listener;
    private String resourceSet;

    public BlacksmithItemViewHolder(View itemView, IResourceClickListener listener) {
        super(itemView);

        this.listener = listener;
        ButterKnife.bind(this, itemView);

        // Must come after bind, because warehouseButton is null until then.
        warehouseButton.setOnClickListener(this);
    }

    public void setResourceSet(String resourceSet) {
        this.resourceSet = resourceSet;
    }

    @Override
    public void onClick(View v) {
        listener.onResourceClicked(resourceSet);
    }
}
