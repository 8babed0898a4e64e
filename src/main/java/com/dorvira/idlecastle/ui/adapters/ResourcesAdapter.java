/*
 * Adapts a list of resource-set keys to ResourceView grid cells. Each bound cell is given its key
 * and then refreshes its income and its amount.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.ui.controls.ResourceView;

import java.util.ArrayList;

public class ResourcesAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> resources;

    public ResourcesAdapter(Context context, ArrayList<String> resources)
    {
        this.context = context;
        Injector.get().inject(this);
        // The caller's list is kept by reference, so the caller's later changes show up once the
        // adapter is notified.
        this.resources = resources;
    }

    @Override
    public int getCount() {
        return resources.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so items cannot be fetched through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResourceView resource;

        if (convertView == null) {
            Log.d("IdleCastle", "New element tile created");
            resource = new ResourceView(context);
            resource.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            resource = (ResourceView)convertView;
        }

        // The key is set before both updates so that a recycled cell refreshes for the key at this
        // position.
        resource.setResourceSet(resources.get(position));

        resource.updateIncome();

        resource.updateAmount();

        return resource;
    }
}
