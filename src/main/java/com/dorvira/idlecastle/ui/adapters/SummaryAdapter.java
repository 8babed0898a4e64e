/*
 * Lists every enabled second-level universe part, meaning the enabled subparts of each top-level
 * part, with its count, name and image. The list starts empty and is only filled when
 * notifyDataSetChanged is called. That call rebuilds the list from the injected player logic
 * before notifying observers, so until the first call getCount is 0.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.ui.controls.SummaryElementView;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

public class SummaryAdapter extends BaseAdapter {

    @Inject
    ResourceManager resourceManager;

    @Inject
    IPlayerLogic playerLogic;

    private Context context;
    private ArrayList<IUniversePart> dataSet;

    public SummaryAdapter(Context context)
    {
        this.context = context;
        dataSet = new ArrayList<IUniversePart>();
        Injector.get().inject(this);
    }

    @Override
    public void notifyDataSetChanged() {
        loadActiveUniverseData();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SummaryElementView element;

        if (convertView == null) {
            element = new SummaryElementView(context);
        } else {
            element = (SummaryElementView)convertView;
        }

        IUniversePart part = dataSet.get(position);

        // Integer.toString is needed because TextView.setText given a bare int treats it as a
        // string resource id.
        element.elementCount.setText(Integer.toString(part.getCount()));
        element.elementName.setText(part.getName());

        // Same image loading as the other adapters: active drawable for the part's resource set,
        // transparent placeholder, scaled to fit.
        Picasso
                .with(context)
                .load(resourceManager.getActiveDrawableResource(part.getResourceSet()))
                .placeholder(R.drawable.transparent)
                .fit()
                .into(element.summaryImage);

        return element;
    }

    /**
     * Walks two levels. For a universe of two parts holding three and two subparts, four of them
     * enabled, the list holds those four in universe order and then subpart order. Top-level parts
     * are not listed themselves, and their own enabled flag is not checked.
     */
    private void loadActiveUniverseData()
    {
        dataSet = new ArrayList<IUniversePart>();
        ArrayList<IUniversePart> universe = playerLogic.getPlayer().getUniverse();
        for (IUniversePart element : universe) {
            ArrayList<IUniversePart> subparts = element.getSubparts();

            for (IUniversePart subPart : subparts) {
                if (subPart.getEnabled())
                {
                    dataSet.add(subPart);
                }
            }
        }
    }
}
