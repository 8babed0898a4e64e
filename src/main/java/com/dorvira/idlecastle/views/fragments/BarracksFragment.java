/*
 * Shows the barracks screen: a list of regiments, a hint shown when there are none, and buttons to
 * create a regiment or open the barracks area. onCreateView inflates the layout, binds the views,
 * runs injection, wires the buttons to the navigator and fills the list from a
 * BarracksRegimentAdapter. A click on a regiment's first child row opens the equipment view for
 * that regiment.
 */
package com.dorvira.idlecastle.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.model.RegimentModel;
import com.dorvira.idlecastle.ui.adapters.BarracksRegimentAdapter;
import com.dorvira.idlecastle.ui.controls.SetEquipmentView;

public class BarracksFragment extends BaseFragment implements ExpandableListView.OnChildClickListener {

    @BindView(R.id.regiments_list)
    ExpandableListView regimentsList;

    @BindView(R.id.new_regiment_button)
    AppCompatButton newRegimentButton;

    @BindView(R.id.level_up_button)
    AppCompatButton levelUpButton;

    @BindView(R.id.new_regiments_hint)
    View newRegimentHint;

    @BindView(R.id.set_equipment_view)
    SetEquipmentView setEquipmentView;

    private BarracksRegimentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragment_barracks = inflater.inflate(R.layout.fragment_barracks, container, false);
        // Binding has to come before any listener or adapter setup below, because the @BindView
        // fields are null until this call.
        ButterKnife.bind(this, fragment_barracks);

        Injector.get().inject(this);

        newRegimentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This relies on the host activity implementing INavigator, because getNavigator
                // returns null otherwise.
                getNavigator().open(NewRegimentFragment.class);
            }
        });

        levelUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // This is the same "name" key that MainFragment uses when it opens AreaFragment
                // for a part.
                bundle.putString("name", "barracks");
                getNavigator().open(AreaFragment.class, bundle);
            }
        });

        adapter = new BarracksRegimentAdapter(getContext());

        regimentsList.setAdapter(adapter);

        regimentsList.setOnChildClickListener(this);

        // This is decided once, at creation: zero groups shows the hint, and one or more hides it.
        newRegimentHint.setVisibility(adapter.getGroupCount() > 0 ? View.GONE : View.VISIBLE);

        return fragment_barracks;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // This assumes every group object the adapter holds is a RegimentModel.
        RegimentModel regiment = (RegimentModel) adapter.getGroup(groupPosition);

        // Only child position 0 does anything here; taps on any other child row fall through with
        // no action.
        switch (childPosition) {
            // equipment option
            case 0:
                setEquipmentView.showRegiment(regiment);
                setEquipmentView.setVisibility(View.VISIBLE);
                break;
        }

        // Returning false tells the list the click was not consumed, even when the equipment view
        // was opened.
        return false;
    }
}
