/*
 * Binds the mission list from the injected missions logic to mission_element rows in a
 * RecyclerView. The list is fetched once, in the constructor, and this adapter never reloads it.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.MissionsLogic;
import com.dorvira.idlecastle.model.MissionModel;
import com.dorvira.idlecastle.ui.adapters.viewholder.MissionListViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class MissionsAdapter extends RecyclerView.Adapter<MissionListViewHolder> {

    private ArrayList<MissionModel> dataSet;

    @Inject
    MissionsLogic missionsLogic;

    public MissionsAdapter() {
        Injector.get().inject(this);
        dataSet = missionsLogic.getMissions(0);
    }

    @Override
    public MissionListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mission_element, parent, false);
        return new MissionListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MissionListViewHolder holder, int position) {
        MissionModel mission = dataSet.get(position);
        holder.missionTitle.setText(mission.title);

        // Milestone missions show the hint button; others use GONE so it takes no space.
        holder.missionHintButton.setVisibility(mission.isMilestone ? View.VISIBLE : View.GONE);

        // The drag hint shows only while no regiments are assigned.
        holder.dragHint.setVisibility(mission.assignedRegiments.size() == 0 ? View.VISIBLE : View.GONE);

        // Max and progress are both set to the mission's health, so the bar is drawn full.
        holder.healthBar.setMax(mission.health);
        holder.healthBar.setProgress(mission.health);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
