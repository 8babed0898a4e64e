/*
 * List row holder for a gear item, showing an image, stats and a count. A tap anywhere on the row
 * passes the row's resource set string to the IResourceClickListener given at construction.
 */
package com.dorvira.idlecastle.ui.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.common.IResourceClickListener;
import com.dorvira.idlecastle.ui.controls.StatsHolder;

public class GearViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private IResourceClickListener listener;
    private String resourceSet;

    @BindView(R.id.gear_image)
    public ImageView gearImage;

    @BindView(R.id.stats_holder)
    public StatsHolder statHolder;

    @BindView(R.id.count)
    public TextView count;

    public GearViewHolder(View itemView, IResourceClickListener listener) {
        super(itemView);

        this.listener = listener;
        // The whole item view is the click target and already exists, so this can run before bind.
        itemView.setOnClickListener(this);
        ButterKnife.bind(this,itemView);
    }

    public void setResourceSet(String resourceSet) {
        this.resourceSet = resourceSet;
    }

    @Override
    public void onClick(View v) {
        // Passes whatever setResourceSet last stored, or null if it was never called for this
        // holder.
        listener.onResourceClicked(resourceSet);
    }
}
