/*
 * Binds the six views of a MissionListViewHolder by resource id and expected type, including the
 * nested assignee RecyclerView and the StackedHorizontalProgressBar, and clears them all on
 * unbind. ButterKnife.bind creates it in the holder's constructor, so a layout that lacks any of
 * these ids makes the holder's construction fail.
 */
package com.dorvira.idlecastle.ui.adapters.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

import github.nisrulz.stackedhorizontalprogressbar.StackedHorizontalProgressBar;

public class MissionListViewHolder_ViewBinding implements Unbinder {
    private MissionListViewHolder target;

    @UiThread
    public MissionListViewHolder_ViewBinding(MissionListViewHolder target, View source) {
        this.target = target;

        target.dragHint = Utils.findRequiredViewAsType(source, R.id.drag_hint, "field 'dragHint'", TextView.class);
        target.missionTitle = Utils.findRequiredViewAsType(source, R.id.mission_title, "field 'missionTitle'", TextView.class);
        target.missionHintButton = Utils.findRequiredViewAsType(source, R.id.mission_hint_button, "field 'missionHintButton'", ImageButton.class);
        target.missionAssignees = Utils.findRequiredViewAsType(source, R.id.mission_assignees, "field 'missionAssignees'", RecyclerView.class);
        target.remainingHealth = Utils.findRequiredViewAsType(source, R.id.remaining_health, "field 'remainingHealth'", TextView.class);
        // The type check also covers the library's progress bar: if the layout declares a
        // different class for health_bar, the lookup fails rather than returning a view of the
        // wrong type.
        target.healthBar = Utils.findRequiredViewAsType(source, R.id.health_bar, "field 'healthBar'", StackedHorizontalProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MissionListViewHolder target = this.target;
        // Throws on a second call, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dragHint = null;
        target.missionTitle = null;
        target.missionHintButton = null;
        target.missionAssignees = null;
        target.remainingHealth = null;
        target.healthBar = null;
    }
}
