/*
 * Holds the header row of an expandable list whose parent items are GearGroupParentModel. Its only
 * bound view is the group name text, which the caller fills for each group it shows.
 */
package com.dorvira.idlecastle.ui.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.model.presentation.GearGroupParentModel;
import com.github.evderel.expandablerecyclerview.widget.ParentViewHolder;

public class BlacksmithGroupViewHolder extends ParentViewHolder<GearGroupParentModel> {

    @BindView(R.id.group_name)
    public TextView groupName;

    public BlacksmithGroupViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this,itemView);
    }
}
