package com.dorvira.idlecastle.ui.adapters;

import android.content.ClipData;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.common.IEmptiedListener;

import java.util.List;

/**
 * List of strings whose rows are dragged with a long press. The listener from getDragInstance,
 * set on this adapter's RecyclerView and on its empty-list text, moves a dropped row into this
 * list, from this list or from another DragListAdapter's list.
 */
public class DragListAdapter extends RecyclerView.Adapter<DragListAdapter.DragViewHolder> {

    private List<String> list;
    private IEmptiedListener emptiedListener;

    public DragListAdapter(List<String> list, IEmptiedListener emptiedListener) {
        this.list = list;
        this.emptiedListener = emptiedListener;
    }

    @Override
    public DragViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drag_list_item, parent, false);
        return new DragViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DragViewHolder holder, int position) {
        holder.text.setText(list.get(position));
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The row view itself travels as the local state; the drop finds its list
                // through the view's parent.
                ClipData data = ClipData.newPlainText("", ((TextView) v).getText());
                ViewCompat.startDragAndDrop(v, data, new View.DragShadowBuilder(v), v, 0);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public View.OnDragListener getDragInstance() {
        return dragListener;
    }

    private View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            if (event.getAction() != DragEvent.ACTION_DROP) return true;

            View source = (View) event.getLocalState();
            RecyclerView sourceView = (RecyclerView) source.getParent();
            DragListAdapter sourceAdapter = (DragListAdapter) sourceView.getAdapter();
            int from = sourceView.getChildAdapterPosition(source);

            // A drop on the list takes the place of the row under the finger, or goes to the end; a
            // drop on the empty-list text goes to the start.
            int to = 0;
            if (v instanceof RecyclerView) {
                View under = ((RecyclerView) v).findChildViewUnder(event.getX(), event.getY());
                to = under == null ? list.size() : ((RecyclerView) v).getChildAdapterPosition(under);
            }

            String item = sourceAdapter.list.remove(from);
            list.add(Math.min(to, list.size()), item);
            sourceAdapter.notifyDataSetChanged();
            if (sourceAdapter != DragListAdapter.this) notifyDataSetChanged();

            boolean targetTop = v.getId() == R.id.regimentPicker || v.getId() == R.id.tvEmptyListTop;
            setEmpty(targetTop, false);
            if (sourceAdapter.list.isEmpty())
                sourceAdapter.setEmpty(sourceView.getId() == R.id.regimentPicker, true);
            return true;
        }
    };

    private void setEmpty(boolean top, boolean empty) {
        if (top)
            emptiedListener.setEmptyListTop(empty);
        else
            emptiedListener.setEmptyListBottom(empty);
    }

    static class DragViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        DragViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }
}
