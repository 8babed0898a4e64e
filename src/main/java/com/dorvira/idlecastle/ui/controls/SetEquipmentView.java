/*
 * A compound view that lets the player assign weapons and equipment to a regiment and shows the
 * resulting stats. init inflates the layout, binds the views, injects the logic objects and builds
 * one GearSettingAdapter each from the player's weapon and equipment amounts. Each adapter is
 * tagged with an id so gearSelected can route a pick to the matching setter. showRegiment must be
 * called before any pick or resource click, because those handlers dereference regiment. Every
 * change goes through regimentLogic, then the statistics view is refreshed and the stats are
 * recomputed.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.RegimentLogic;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlecastle.model.GearModel;
import com.dorvira.idlecastle.model.RegimentModel;
import com.dorvira.idlecastle.ui.adapters.GearSettingAdapter;
import com.dorvira.idlecastle.ui.common.IResourceClickListener;
import com.dorvira.idlecastle.ui.common.ISetGearListener;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import es.dmoral.toasty.Toasty;


import javax.inject.Inject;

public class SetEquipmentView extends LinearLayout implements ISetGearListener, IResourceClickListener {

    /**
     * Tags that tell the two adapters apart in gearSelected; they must differ because both share
     * one switch.
     */
    private static final int weaponsAdapterId = 23;
    private static final int eqAdapterId = 698;
    @BindView(R.id.weapons_list)
    RecyclerView weaponsList;
    @BindView(R.id.equipment_list)
    RecyclerView equipmentList;

    @BindView(R.id.statistics_view)
    StatisticsView statisticsView;

    @BindView(R.id.soldiers_count)
    TextView soldiersCount;

    @Inject
    IPlayerLogic playerLogic;

    @Inject
    RegimentLogic regimentLogic;

    /**
     * Held so that a new error toast cancels the one still showing instead of queuing behind it.
     */
    private Toast resultToast;
    private RegimentModel regiment;

    public SetEquipmentView(Context context) {
        super(context);
        init();
    }

    public SetEquipmentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SetEquipmentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void showRegiment(RegimentModel regiment) {
        this.regiment = regiment;
        soldiersCount.setText(Integer.toString(regiment.soldiers));
        statisticsView.showGear(regiment.gear);
        invalidateStats();
    }

    private void init() {
        // Inflating must come before ButterKnife.bind, or the @BindView fields would not find
        // their views.
        inflate(getContext(), R.layout.regiment_set_equipment, this);
        ButterKnife.bind(this);

        statisticsView.clearBackground();
        statisticsView.setGearClickListener(this);

        // In the layout editor preview only the bound views are set up; injection and player data
        // are skipped.
        if (isInEditMode()) {
            return;
        }

        Injector.get().inject(this);

        // The cast requires the injected player to be a CastlePlayerState, otherwise it throws
        // ClassCastException.
        CastlePlayerState castlePlayer = (CastlePlayerState) playerLogic.getPlayer();

        GearSettingAdapter weaponsAdapter = new GearSettingAdapter(getContext(), castlePlayer.getWeaponAmounts(), this);
        weaponsList.setAdapter(weaponsAdapter);
        // The id is read in gearSelected when this adapter calls back, so it must be set before
        // any selection.
        weaponsAdapter.id = weaponsAdapterId;

        GearSettingAdapter eqAdapter = new GearSettingAdapter(getContext(), castlePlayer.getEquipmentAmounts(), this);
        equipmentList.setAdapter(eqAdapter);
        eqAdapter.id = eqAdapterId;
    }

    @Override
    public void gearSelected(GearSettingAdapter source, GearModel model) {
        // An id matching neither constant is ignored.
        switch (source.id) {
            case weaponsAdapterId:
                setRegimentWeapon(model);
                break;
            case eqAdapterId:
                setEquipment(model);
                break;
        }
    }

    @Override
    public void onResourceClicked(String resourceSet) {
        // A resource clicked in the statistics view is removed from the regiment's gear, then the
        // gear display and stats are refreshed.
        regimentLogic.removeGear(regiment.gear, resourceSet);
        statisticsView.showGear(regiment.gear);
        invalidateStats();
    }

    // private

    private void setRegimentWeapon(GearModel model) {
        // On failure the displayed weapon is left unchanged, but stats are recomputed either way.
        boolean success = regimentLogic.setWeapon(regiment, model);
        if (success) {
            statisticsView.showWeapon(model.resourceSet);
        } else {
            handleSetResult("Not enough weapons");
        }
        invalidateStats();
    }

    private void setEquipment(GearModel model) {
        boolean success = regimentLogic.setEquipment(regiment, model);
        if (success) {
            statisticsView.showEquipment(model.resourceSet);
        } else {
            handleSetResult("Not enough equipment");
        }
        invalidateStats();
    }

    private void handleSetResult(String message) {
        if (resultToast != null) {
            resultToast.cancel();
        }
        resultToast = Toasty.error(getContext(), message);
        resultToast.show();
    }

    private void invalidateStats() {
        // Stats are derived from both the gear and the soldier count, so changing either needs
        // this call.
        statisticsView.setStats(regimentLogic.calculateGearStats(regiment.gear, regiment.soldiers));
    }
}
