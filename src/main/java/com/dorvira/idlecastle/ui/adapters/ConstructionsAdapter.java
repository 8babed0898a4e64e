/*
 * Supplies a list widget with construction schema rows, each drawn by a ConstructionView. The
 * schema list is read from the injected construction logic when the adapter is built and read
 * again on every notifyDataSetChanged. The architect level set by the caller is handed to each row
 * as it is bound.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.UniverseConstructionLogic;
import com.dorvira.idlecastle.ui.controls.ConstructionView;
import com.dorvira.idlesystem.logic.domain.construction.ConstructionSchema;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class ConstructionsAdapter extends BaseAdapter {

    @Inject
    UniverseConstructionLogic constructionLogic;

    @Inject
    ResourceManager resourceManager;

    private Context context;
    /**
     * Stays -1 until setArchitectLevel is called, so rows bound before then receive -1.
     */
    private int architectLevel = -1;
    private ArrayList<ConstructionSchema> dataSet;

    public ConstructionsAdapter(Context context)
    {
        this.context = context;
        Injector.get().inject(this);
        dataSet = constructionLogic.getConstructionSchemas();
    }

    /**
     * Only rows bound afterwards see the new level; notifyDataSetChanged makes the list rebind the
     * rows already on screen.
     */
    public void setArchitectLevel(int architectLevel)
    {
        this.architectLevel = architectLevel;
    }

    @Override
    public void notifyDataSetChanged() {
        // Reloading before super.notifyDataSetChanged means observers already see the fresh list
        // when they call getCount and getView.
        dataSet = constructionLogic.getConstructionSchemas();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Caps the rows at seven: 10 schemas give 7 rows and 4 schemas give 4, so positions past 6
        // are never requested.
        return dataSet.size() < 7 ? dataSet.size() : 7;
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConstructionView element;
        if (convertView == null) {
            element = new ConstructionView(context);
        } else {
            element = (ConstructionView)convertView;
        }

        element.showData(dataSet.get(position), architectLevel);

        return element;
    }
}
