/*
 * Adapts a gear group for the expandable recycler library. It exposes the elements array as the
 * children list, and each group starts collapsed but can be expanded.
 */
package com.dorvira.idlecastle.model.presentation;

import com.dorvira.idlecastle.model.GearGroupModel;
import com.dorvira.idlecastle.model.GearModel;
import com.github.evderel.expandablerecyclerview.widget.Parent;

import java.util.Arrays;
import java.util.List;

/**
 * Gear group model usable as a parent of an expandable list
 */
public class GearGroupParentModel extends GearGroupModel implements Parent<GearModel> {

    @Override
    public List<GearModel> getChildren() {
        // Arrays.asList wraps the array without copying, so the children follow later writes to
        // elements. A null elements array throws here.
        return Arrays.asList(elements);
    }

    @Override
    public boolean isInitiallyExpandable() {
        return true;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public GearGroupParentModel(){}
    /**
     * Shares the source group's elements array rather than copying it.
     */
    public GearGroupParentModel(GearGroupModel gearGroupModel){
        this.groupResourceSet = gearGroupModel.groupResourceSet;
        this.elements = gearGroupModel.elements;
    }
}
