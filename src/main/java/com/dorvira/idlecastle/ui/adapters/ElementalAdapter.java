/*
 * Lists universe parts as ElementTile grid cells. With an empty level string it shows the enabled
 * top-level parts of the player's universe; otherwise it shows the subparts of the part that
 * PartTreeHelpers finds for that level. setData picks the level and builds the list, and
 * notifyDataSetChanged rebuilds it from the current player state before informing observers.
 * setData therefore has to come first.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.ui.controls.ElementTile;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;

import java.util.ArrayList;

import javax.inject.Inject;

public class ElementalAdapter extends BaseAdapter {

    @Inject
    CastleExpansionLogic expansionLogic;

    @Inject
    IPlayerLogic playerLogic;

    /**
     * Public, and replaced by a new list on each rebuild, so a reference held elsewhere goes stale
     * after setData or notifyDataSetChanged.
     */
    public ArrayList<IUniversePart> dataSet;

    public static String INITIAL = "";
    /**
     * Null until setData runs, and mapEnabledElements calls equals on it, so setData must come
     * before any refresh.
     */
    private String elementalLevel;
    private Context context;

    public ElementalAdapter(Context context)
    {
        this.context = context;
        Injector.get().inject(this);
    }

    @Override
    public void notifyDataSetChanged() {
        mapEnabledElements();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public IUniversePart getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setData(String resourceSet)
    {
        elementalLevel = resourceSet;
        mapEnabledElements();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ElementTile element;
        Log.d("IdleCastle", "Elemental adapter getView called");
        if (convertView == null) {
            Log.d("IdleCastle", "New element tile created");
            element = new ElementTile(context);
            // Cells fill their grid slot in both width and height.
            element.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            element = (ElementTile)convertView;
        }

        element.showData(dataSet.get(position));

        return element;
    }

    private void mapEnabledElements()
    {
        // Top level: only parts whose getEnabled is true are copied into a new list, so a universe
        // of five parts with two enabled yields two cells.
        if(elementalLevel.equals("")){
            dataSet = new ArrayList<IUniversePart>();
            ArrayList<IUniversePart> universe = playerLogic.getPlayer().getUniverse();
            for (IUniversePart up : universe) {
                if (up.getEnabled())
                {
                    dataSet.add(up);
                }
            }
        }else{
            IUniversePart partSearchingSubpartsFor = PartTreeHelpers.findUniversePart(playerLogic.getPlayer().getUniverse(), elementalLevel);

            // The subpart list is used as returned, without the getEnabled filter that the
            // top-level branch applies.
            dataSet = partSearchingSubpartsFor.getSubparts();
        }
    }
}
