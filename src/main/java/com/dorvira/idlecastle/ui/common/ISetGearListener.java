package com.dorvira.idlecastle.ui.common;

import com.dorvira.idlecastle.model.GearModel;
import com.dorvira.idlecastle.ui.adapters.GearSettingAdapter;

/**
 * Interface to notify a view that a gear item was selected in a GearSettingAdapter
 */
public interface ISetGearListener {
    /**
     * The adapter is passed so one listener can serve several adapters.
     */
    void gearSelected(GearSettingAdapter adapter, GearModel item);
}
