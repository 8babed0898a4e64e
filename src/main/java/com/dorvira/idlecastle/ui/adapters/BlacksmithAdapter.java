/*
 * Drives the blacksmith's expandable gear list. Each group row shows a gear group's readable name.
 * Each child row shows one gear item's name, icon, cost entries, stats and how many of it the
 * player owns. Parent and child positions index straight into the dataSet list and into each
 * group's elements array, and the list is the same instance the superclass holds. Child holders
 * share the buy listener, and each bind tells the holder which resource set it now shows.
 * Dependencies are injected in the constructor.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlecastle.model.GearModel;
import com.dorvira.idlecastle.model.presentation.GearGroupParentModel;
import com.dorvira.idlecastle.ui.adapters.viewholder.BlacksmithGroupViewHolder;
import com.dorvira.idlecastle.ui.adapters.viewholder.BlacksmithItemViewHolder;
import com.dorvira.idlecastle.ui.common.IResourceClickListener;
import com.dorvira.idlecastle.ui.controls.BlacksmithGearView;
import com.dorvira.idlecastle.ui.controls.CastleSlimResourceView;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.logic.utils.TextUtils;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.dorvira.idlesystem.ui.controls.SlimResourceView;
import com.github.evderel.expandablerecyclerview.widget.ExpandableAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

public class BlacksmithAdapter extends ExpandableAdapter<BlacksmithGroupViewHolder, BlacksmithItemViewHolder, GearGroupParentModel, GearModel> {

    private Context context;
    /**
     * The same list instance given to the superclass, read here by position when binding.
     */
    private ArrayList<GearGroupParentModel> dataSet;
    /**
     * Handed to every child view holder so taps can trigger a purchase.
     */
    private IResourceClickListener buyDelegate;

    @Inject
    ResourceManager resourceManager;
    @Inject
    IPlayerLogic playerLogic;

    public BlacksmithAdapter(Context context, ArrayList<GearGroupParentModel> categories, IResourceClickListener buyDelegate) {
        super(categories);

        this.context = context;
        this.dataSet = categories;
        this.buyDelegate = buyDelegate;

        Injector.get().inject(this);
    }

    @Override
    public BlacksmithGroupViewHolder onCreateParentViewHolder(ViewGroup parent, int parentType) {
        // Inflated without a parent, so the XML root's layout params are ignored.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gear_group_item, null);
        return new BlacksmithGroupViewHolder(v);
    }

    @Override
    public BlacksmithItemViewHolder onCreateChildViewHolder(ViewGroup child, int childType) {
        // Child rows are built in code instead of inflated, and every child holder gets the same
        // buy listener.
        return new BlacksmithItemViewHolder(new BlacksmithGearView(context), buyDelegate);
    }

    @Override
    public void onBindParentViewHolder(BlacksmithGroupViewHolder blacksmithGroupViewHolder, int parentPosition) {
        // The group title is the group's resource set name passed through TextUtils.namify.
        blacksmithGroupViewHolder.groupName.setText(TextUtils.namify(dataSet.get(parentPosition).groupResourceSet));
    }

    @Override
    public void onBindChildViewHolder(BlacksmithItemViewHolder blacksmithItemViewHolder, int parentPosition, int childPosition) {

        // Assumes childPosition lies within this group's elements array.
        GearModel model = dataSet.get(parentPosition).elements[childPosition];

        blacksmithItemViewHolder.gearName.setText(TextUtils.namify(model.resourceSet));
        // The drawable for the item's resource set comes from resourceManager; a transparent
        // placeholder shows until it loads.
        Picasso.with(context)
                .load(resourceManager.getActiveDrawableResource(model.resourceSet))
                .placeholder(R.drawable.transparent)
                .fit()
                .into(blacksmithItemViewHolder.gearIcon);

        // Clear previously set cost before adding costs for currently bind element
        blacksmithItemViewHolder.pricesHolder.removeAllViews();
        // Adds one small resource view per cost entry, in the AmountSet's key order; an empty cost
        // leaves the prices area blank.
        for(String res : model.cost.keySet()){

            SlimResourceView newCost = new CastleSlimResourceView(context);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            newCost.setLayoutParams(param);
            newCost.setResourceImage(res);
            // Prices use the mini amount display size.
            newCost.setTotalAmount(model.cost.get(res), AmountView.MAIN_AMOUNT_MINI);

            blacksmithItemViewHolder.pricesHolder.addView(newCost);
        }

        blacksmithItemViewHolder.statsHolder.displayStats(model.stats);

        // Set gear count using IPlayerLogic
        CastlePlayerState castlePlayer = (CastlePlayerState) playerLogic.getPlayer();
        // getAnyResource searches the base, weapon and equipment amounts in turn; null means no
        // set holds this item, and it is shown as 0.
        Amount count = castlePlayer.getAnyResource(model.resourceSet);
        String countText = "0";
        if(count != null){
            countText = count.getFullValueText();
        }
        blacksmithItemViewHolder.gearCount.setText(countText);
        // Set on every bind because holders are recycled between items, so the holder always
        // refers to the item it displays.
        blacksmithItemViewHolder.setResourceSet(model.resourceSet);
    }
}
