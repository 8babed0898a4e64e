/*
 * Data holder for a construction: result resource set, requirements, cost, and required level.
 */
package com.dorvira.idlesystem.logic.domain.construction;

import com.dorvira.idlesystem.logic.domain.AmountSet;

import java.util.ArrayList;

public class ConstructionSchema {

    public String resultResourceSet;
    /**
     * Starts as an empty list, so it is never null unless it is reassigned.
     */
    public ArrayList<Requirement> requirements = new ArrayList<>();
    public AmountSet cost;
    public int requiredLevel;

}
