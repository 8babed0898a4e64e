/*
 * Row holder for a mission list entry. It binds the drag hint, the title, the hint button, a
 * nested RecyclerView of assignees, the remaining health text and a stacked health bar, and it
 * registers itself as the hint button's click listener.
 */
package com.dorvira.idlecastle.ui.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;

import github.nisrulz.stackedhorizontalprogressbar.StackedHorizontalProgressBar;

public class MissionListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.drag_hint)
    public TextView dragHint;

    @BindView(R.id.mission_title)
    public TextView missionTitle;

    @BindView(R.id.mission_hint_button)
    public ImageButton missionHintButton;

    @BindView(R.id.mission_assignees)
    public RecyclerView missionAssignees;

    @BindView(R.id.remaining_health)
    public TextView remainingHealth;

    @BindView(R.id.health_bar)
    public StackedHorizontalProgressBar healthBar;

    public MissionListViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        // Needs bind first; before it, missionHintButton is null and this line would throw a
        // NullPointerException.
        missionHintButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }
}
