/*
 * Shows one RecyclerView row per gear key in the given amount set, with the gear's image, its
 * amount text and its stats. The constructor turns each key into a GearModel through the injected
 * gear logic, so injection must happen before that loop runs. Each view holder gets this adapter
 * as its click listener. onResourceClicked maps the clicked resource set back to its model and
 * passes both the adapter and that model to the ISetGearListener.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.GearLogic;
import com.dorvira.idlecastle.model.GearModel;
import com.dorvira.idlecastle.ui.adapters.viewholder.GearViewHolder;
import com.dorvira.idlecastle.ui.common.IResourceClickListener;
import com.dorvira.idlecastle.ui.common.ISetGearListener;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

public class GearSettingAdapter extends RecyclerView.Adapter<GearViewHolder> implements IResourceClickListener{

    public int id;
    private Context context;
    private ArrayList<GearModel> gears;
    private ISetGearListener setListener;

    private AmountSet gearAmounts;

    @Inject
    ResourceManager resourceManager;

    @Inject
    GearLogic gearLogic;

    public GearSettingAdapter(Context c, AmountSet gearAmounts, ISetGearListener setListener)
    {
        context = c;
        this.setListener = setListener;
        Injector.get().inject(this);
        this.gears = new ArrayList<GearModel>();
        this.gearAmounts = gearAmounts;
        // Row order follows the iteration order of the amount set's keys.
        for (String res : gearAmounts.keySet())
        {
            this.gears.add(gearLogic.findGear(res));
        }

    }

    @Override
    public GearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gear_item, null);

        return new GearViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(GearViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        final GearModel model = gears.get(position);

        holder.setResourceSet(model.resourceSet);

        // Picasso loads the active drawable for this gear, shows a transparent placeholder until
        // it arrives, and scales it to fit the image view.
        Picasso
                .with(context)
                .load(resourceManager.getActiveDrawableResource(model.resourceSet))
                .placeholder(R.drawable.transparent)
                .fit()
                .into(holder.gearImage);

        // The amount is looked up by the same key the model was built from in the constructor.
        holder.count.setText(gearAmounts.get(model.resourceSet).getFullValueText());
        holder.statHolder.displayStats(model.stats);
    }

    @Override
    public int getItemCount() {
        return gears.size();
    }

    public void onResourceClicked(String resourceSet)
    {
        // If no model matches, clickedModel stays null and gearSelected is still called, with null
        // as the model.
        GearModel clickedModel = null;
        for (GearModel model : gears)
        {
            if (model.resourceSet.equals(resourceSet))
            {
                clickedModel = model;
                break;
            }
        }
        setListener.gearSelected(this, clickedModel);
    }
}
