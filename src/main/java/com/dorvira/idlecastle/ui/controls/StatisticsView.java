/*
 * Shows a soldier's attack, defense and range numbers, the weapon image and a row of equipment
 * images, and reports taps on those images to one listener. Each constructor calls init, which
 * inflates the layout into this view, binds its children, injects the ResourceManager outside edit
 * mode and makes the weapon image clickable. setStats writes numbers into the three text fields,
 * and showGear replaces the weapon image and rebuilds the equipment row. onClick forwards the
 * tapped GearView's resource set to the listener given to setGearClickListener.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.model.SoldierGearModel;
import com.dorvira.idlecastle.model.StatModel;
import com.dorvira.idlecastle.ui.common.IResourceClickListener;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.ui.utils.SizeConverters;

import java.util.ArrayList;

import javax.inject.Inject;

public class StatisticsView extends LinearLayout implements View.OnClickListener {
    @Inject
    ResourceManager resourceManager;

    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.attack_value)
    TextView attackValue;

    @BindView(R.id.defense_value)
    TextView defenseValue;

    @BindView(R.id.range_value)
    TextView rangeValue;

    @BindView(R.id.weapon_image)
    GearView weaponImage;

    @BindView(R.id.equipment_holder)
    LinearLayout equipmentHolder;

    /**
     * May stay null, in which case onClick ignores taps.
     */
    private IResourceClickListener resourceClickListener;

    public StatisticsView(Context context) {
        super(context);
        init();
    }

    public StatisticsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatisticsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only the statistic names attack, defense and range are shown; other names are skipped, and a
     * later entry with the same name overwrites an earlier one. For the list [attack=5, speed=3],
     * only the attack text becomes 5, and defense and range keep their previous text.
     */
    public void setStats(ArrayList<StatModel> stats) {
        for (StatModel stat : stats) {
            switch (stat.statistic) {
                case "attack":
                    attackValue.setText(Integer.toString(stat.value));
                    break;
                case "defense":
                    defenseValue.setText(Integer.toString(stat.value));
                    break;
                case "range":
                    rangeValue.setText(Integer.toString(stat.value));
                    break;
            }
        }
    }

    public void showWeapon(String weapon) {
        weaponImage.setGearImage(weapon);
    }

    /**
     * Appends rather than replaces. Each call adds one more 50 dp square GearView at the end of
     * the equipment row, and that view is clickable and routed to onClick.
     */
    public void showEquipment(String equipment) {
        GearView image = new GearView(getContext());
        image.setLayoutParams(new LayoutParams(SizeConverters.convertDpToPixel(50, getContext()), SizeConverters.convertDpToPixel(50, getContext())));
        image.setGearImage(equipment);
        image.setClickable(true);
        image.setOnClickListener(this);
        equipmentHolder.addView(image);
    }

    /**
     * A null model leaves the current weapon and equipment unchanged. Otherwise the row is cleared
     * before one image is added per entry, so calling showGear twice does not duplicate images.
     */
    public void showGear(SoldierGearModel soldierGear) {
        if (soldierGear != null) {
            showWeapon(soldierGear.weapon);
            equipmentHolder.removeAllViews();
            for (String eq : soldierGear.equipment) {
                showEquipment(eq);
            }
        }
    }

    public void clearBackground() {
        root.setBackground(null);
    }

    public void setGearClickListener(IResourceClickListener resourceClickListener) {
        this.resourceClickListener = resourceClickListener;
    }

    private void init() {
        inflate(getContext(), R.layout.regiment_statistics, this);
        ButterKnife.bind(this);
        // Injection is skipped in the layout editor, so resourceManager stays null there.
        if (!isInEditMode()) Injector.get().inject(this);

        weaponImage.setClickable(true);
        weaponImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The cast relies on every view registered with this listener being a GearView, which
        // holds for the weapon image and for the images added in showEquipment.
        if(resourceClickListener != null){
        resourceClickListener.onResourceClicked(((GearView) view).getResourceSet());}
    }
}
