/*
 * One gear item: its resource set, its stat list and its purchase cost amounts.
 */
package com.dorvira.idlecastle.model;

import com.dorvira.idlesystem.logic.domain.AmountSet;

public class GearModel {
    public String resourceSet;
    public StatModel[] stats;
    public AmountSet cost;
}
