/*
 * Provides three swipeable pages titled Resources, Weapons and Equipment. Each page is a
 * WarehouseView whose grid lists resource keys through a ResourcesAdapter. instantiateItem builds
 * the page, fills its key list from the player state, adds it to the container and calls
 * attachTime. destroyItem calls detachTime and removes the page, so each page the pager drops is
 * detached.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlecastle.ui.controls.WarehouseView;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.ui.utils.SizeConverters;

import java.util.ArrayList;

import javax.inject.Inject;

public class WarehousePagerAdapter extends PagerAdapter{

    @Inject
    IPlayerLogic playerLogic;

    private Context context;

    public WarehousePagerAdapter(Context context) {
        this.context = context;
        Injector.get().inject(this);
    }

    @Override
    public int getCount() {
        // Fixed at three pages, one for each case in instantiateItem's switch.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object returned by instantiateItem, so comparing
        // identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WarehouseView warehouse = new WarehouseView(context);

        ArrayList<String> resources = new ArrayList<>();
        // Resources keep 100 dp columns; the weapon and equipment pages override this with 50 dp.
        int columnWidth = SizeConverters.convertDpToPixel(100, context);
        // Requires the player logic to hold a CastlePlayerState; any other type throws
        // ClassCastException here.
        CastlePlayerState castlePlayer = (CastlePlayerState)playerLogic.getPlayer();

        switch (position)
        {
            case 0:
                warehouse.warehouseTitle.setText("Resources");
                resources = castlePlayer.getCollectedResources();
                break;
            case 1:
                warehouse.warehouseTitle.setText("Weapons");
                ArrayList<String> weapons = new ArrayList<>();
                // Only the map's keys are copied into a new list, in the map's key iteration
                // order.
                for (String w : castlePlayer.getWeaponAmounts().keySet())
                {
                    weapons.add(w);
                }
                resources = weapons;
                columnWidth = SizeConverters.convertDpToPixel(50, context);
                break;
            case 2:
                warehouse.warehouseTitle.setText("Equipment");
                ArrayList<String> equipments = new ArrayList<>();
                for (String w : castlePlayer.getEquipmentAmounts().keySet())
                {
                    equipments.add(w);
                }
                resources = equipments;
                columnWidth = SizeConverters.convertDpToPixel(50, context);
                break;
        }

        // A new ResourcesAdapter is created for each page each time it is instantiated.
        warehouse.warehouseGrid.setAdapter(new ResourcesAdapter(context, resources));
        warehouse.warehouseGrid.setColumnWidth(columnWidth);

        warehouse.attachTime();

        container.addView(warehouse);
        return warehouse;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        WarehouseView view = (WarehouseView)object;
        (view).detachTime();
        container.removeView(view);
    }
}
