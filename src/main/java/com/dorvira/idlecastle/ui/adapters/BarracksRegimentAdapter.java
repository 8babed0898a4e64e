/*
 * Backs an expandable list of the player's regiments. Each group row shows a regiment's image,
 * soldier count and ordinal name, and each group has exactly one child. That child shows either a
 * no-equipment placeholder or the regiment's computed gear stats. The adapter keeps no copy of the
 * data: every call reads the regiments list afresh from the injected player logic and casts the
 * player to CastlePlayerState, so changes appear once the list redraws. Dependencies are injected
 * in the constructor, before any view is requested.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.RegimentLogic;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlecastle.model.RegimentModel;
import com.dorvira.idlecastle.model.StatModel;
import com.dorvira.idlecastle.ui.controls.StatisticsView;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.ui.utils.SizeConverters;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

public class BarracksRegimentAdapter extends BaseExpandableListAdapter {

    /**
     * Used for system services, Picasso loads and views created in code.
     */
    private Context context;

    @Inject
    IPlayerLogic playerLogic;

    @Inject
    RegimentLogic regimentLogic;

    public BarracksRegimentAdapter(Context context){
        this.context = context;

        // Fills playerLogic and regimentLogic; without this, every getPlayer call below would
        // throw NullPointerException.
        Injector.get().inject(this);
    }

    @Override
    public int getGroupCount() {
        // The cast assumes the player logic holds a CastlePlayerState; any other player type
        // throws ClassCastException.
        CastlePlayerState castlePlayer = (CastlePlayerState)playerLogic.getPlayer();
        return castlePlayer.getPlayerRegiments().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every regiment gets a single child row at position 0, drawn by getChildView.
        return 1;   //Return children count manually
    }

    @Override
    public Object getGroup(int groupPosition) {
        CastlePlayerState castlePlayer = (CastlePlayerState)playerLogic.getPlayer();
        return castlePlayer.getPlayerRegiments().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Child rows carry no data object, because getChildView reads the regiment itself by group
        // position.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // All ids are 0 and hasStableIds is false, so the list cannot match rows by id across data
        // changes.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CastlePlayerState castlePlayer = (CastlePlayerState)playerLogic.getPlayer();
        RegimentModel regiment = castlePlayer.getPlayerRegiments().get(groupPosition);

        // A recycled row is reused when given; the group layout is inflated only when there is
        // none. Inflating with a null parent drops the XML root's layout params.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.regiment_group, null);
        }

        ImageView regimentImage = convertView.findViewById(R.id.regiment_image);
        // The image is picked by regimentLogic from the soldier count. A transparent placeholder
        // shows while loading, and fit scales the image to the view's size.
        Picasso.with(context)
                .load(regimentLogic.getRegimentResourceImage(regiment.soldiers))
                .placeholder(R.drawable.transparent)
                .fit()
                .into(regimentImage);

        TextView regimentCount = convertView.findViewById(R.id.regiment_count);
        regimentCount.setText(Integer.toString(regiment.soldiers));

        TextView regimentName = convertView.findViewById(R.id.regiment_name);
        // The name uses the 1-based row position, so the first row reads Regiment 1 whatever the
        // regiment's id is.
        regimentName.setText("Regiment " + Integer.toString(groupPosition + 1));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Positions other than 0 fall through and return convertView as given. Position 0 always
        // builds a new view and ignores convertView.
        View result = convertView;

        CastlePlayerState castlePlayer = (CastlePlayerState) playerLogic.getPlayer();
        RegimentModel regiment = castlePlayer.getPlayerRegiments().get(groupPosition);

        switch (childPosition){
            case 0:

                // Show empty gear choice while the regiment has no weapon and no equipment
                if (regiment.gear == null || (regiment.gear.weapon == null && regiment.gear.equipment.isEmpty())){

                    LayoutInflater inflater = (LayoutInflater)context.
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View noEquipmentView = inflater.inflate(R.layout.regiment_no_equipment, null);
                    // The placeholder fills the width, with its height fixed at 80 dp converted to
                    // pixels for the screen density.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            SizeConverters.convertDpToPixel(80, context));
                    noEquipmentView.setLayoutParams(params);
                    result = noEquipmentView;
                } else {
                    // A new StatisticsView is created on every call and sized to fill its parent.
                    StatisticsView statisticsView = new StatisticsView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                           ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    statisticsView.setLayoutParams(params);

                    // Stats are computed from the gear and the soldier count. When null or empty
                    // comes back, the view is returned without setStats or showGear being called.
                    ArrayList<StatModel> stats = regimentLogic.calculateGearStats(regiment.gear, regiment.soldiers);
                    if (stats != null && stats.size() > 0){
                        statisticsView.setStats(stats);
                        statisticsView.showGear(regiment.gear);
                    }

                    result = statisticsView;
                }
                break;
        }

        return result;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable, so taps on them reach the list's child click handling.
        return true;
    }
}
