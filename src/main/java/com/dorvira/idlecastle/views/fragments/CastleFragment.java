/*
 * Shows two lists, regiments on top and missions below, each paired with a text view that appears
 * in its place when the list is empty. onCreateView binds the views and then sets up both
 * RecyclerViews. The regiments list gets a DragListAdapter, whose drag listener is shared by the
 * list and its empty text. The fragment itself is the IEmptiedListener, whose two methods switch
 * each list against its empty text.
 */
package com.dorvira.idlecastle.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.adapters.DragListAdapter;
import com.dorvira.idlecastle.ui.adapters.MissionsAdapter;
import com.dorvira.idlecastle.ui.common.IEmptiedListener;

import java.util.ArrayList;
import java.util.List;

public class CastleFragment extends BaseFragment implements IEmptiedListener{

    @BindView(R.id.regimentPicker) RecyclerView regimentPicker;
    @BindView(R.id.missionsPicker) RecyclerView missionsPicker;
    @BindView(R.id.tvEmptyListBottom) TextView tvEmptyListBottom;
    @BindView(R.id.tvEmptyListTop) TextView tvEmptyListTop;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Initialise view
        View view = inflater.inflate(R.layout.fragment_castle, container, false);
        // Binding must happen before the init methods, which read the bound fields.
        ButterKnife.bind(this, view);

        initRegimentsRecyclerView();
        initMissionsRecyclerView();

        return( view );
    }

    private void initRegimentsRecyclerView() {
        List<String> topList = new ArrayList<String>();
        topList.add("A");
        topList.add("B");

        // Create adapter for the regiments list
        DragListAdapter topListAdapter = new DragListAdapter(topList, this);

        regimentPicker.setAdapter(topListAdapter);

        // Setup drag & drop support
        tvEmptyListTop.setOnDragListener(topListAdapter.getDragInstance());
        // The same drag listener goes on the list and on its empty text, because setEmptyListTop
        // hides the list when it is empty. A drop can then still reach the adapter through
        // whichever view is visible.
        regimentPicker.setOnDragListener(topListAdapter.getDragInstance());
    }

    private void initMissionsRecyclerView() {
        // The missions adapter is given no data or listener here.
        missionsPicker.setAdapter(new MissionsAdapter());
    }

    @Override public void setEmptyListTop(boolean empty) {
        // The two visibilities are always opposite. For example, empty true shows the text and
        // hides the picker, and false does the reverse.
        tvEmptyListTop.setVisibility(empty ? View.VISIBLE : View.GONE);
        regimentPicker.setVisibility(!empty ? View.VISIBLE : View.GONE);
    }

    @Override public void setEmptyListBottom(boolean empty) {
        // This mirrors setEmptyListTop for the missions list and its bottom text.
        tvEmptyListBottom.setVisibility(empty ? View.VISIBLE : View.GONE);
        missionsPicker.setVisibility(!empty ? View.VISIBLE : View.GONE);
    }

}
