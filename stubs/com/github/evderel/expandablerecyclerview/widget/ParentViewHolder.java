/*
 * Stand-in for the evderel expandable RecyclerView library, which no registry here serves.
 * Written from the project's callers (BlacksmithAdapter, GearGroupParentModel).
 */
package com.github.evderel.expandablerecyclerview.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ParentViewHolder<P> extends RecyclerView.ViewHolder {

    public ParentViewHolder(View itemView) {
        super(itemView);
    }
}
