/*
 * Stand-in for the evderel expandable RecyclerView library, which no registry here serves.
 * Written from the project's callers (BlacksmithAdapter, GearGroupParentModel).
 */
package com.github.evderel.expandablerecyclerview.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists each parent followed, while it is expanded, by its children. A tap on a parent's item
 * view expands or collapses it.
 */
public abstract class ExpandableAdapter<PVH extends ParentViewHolder<P>, CVH extends ChildViewHolder<C>, P extends Parent<C>, C>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final List<P> parents;
    private final Map<P, Boolean> expanded = new IdentityHashMap<>();

    public ExpandableAdapter(List<P> parents) {
        this.parents = parents;
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parent, int parentType);

    public abstract CVH onCreateChildViewHolder(ViewGroup child, int childType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition);

    @Override
    public int getItemCount() {
        int count = 0;
        for (P parent : parents) {
            count += 1 + (isExpanded(parent) ? parent.getChildren().size() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_CHILD) {
            return onCreateChildViewHolder(viewGroup, viewType);
        }
        final PVH holder = onCreateParentViewHolder(viewGroup, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    toggle(position);
                }
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        if (location[1] < 0) {
            onBindParentViewHolder((PVH) holder, location[0]);
        } else {
            onBindChildViewHolder((CVH) holder, location[0], location[1]);
        }
    }

    private void toggle(int position) {
        P parent = parents.get(locate(position)[0]);
        if (!parent.isInitiallyExpandable()) {
            return;
        }
        int childCount = parent.getChildren().size();
        if (isExpanded(parent)) {
            expanded.put(parent, false);
            notifyItemRangeRemoved(position + 1, childCount);
        } else {
            expanded.put(parent, true);
            notifyItemRangeInserted(position + 1, childCount);
        }
    }

    private boolean isExpanded(P parent) {
        Boolean state = expanded.get(parent);
        return state != null ? state : parent.isInitiallyExpanded();
    }

    /** Returns {parentPosition, childPosition}, the child position being -1 for a parent. */
    private int[] locate(int position) {
        int index = 0;
        for (int p = 0; p < parents.size(); p++) {
            P parent = parents.get(p);
            if (index == position) {
                return new int[]{p, -1};
            }
            index++;
            if (isExpanded(parent)) {
                int children = parent.getChildren().size();
                if (position < index + children) {
                    return new int[]{p, position - index};
                }
                index += children;
            }
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }
}
