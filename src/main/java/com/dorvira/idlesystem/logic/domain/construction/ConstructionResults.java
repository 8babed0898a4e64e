/*
 * Holds four distinct int constants used as result codes for construction outcomes.
 */
package com.dorvira.idlesystem.logic.domain.construction;

public class ConstructionResults {
    public static final int NOT_ENOUGH_ENERGY = 790;
    public static final int NOT_MET_REQUIREMENTS = 106;
    public static final int BOUGHT = 694;
    public static final int NOT_FOUND = 548;

    public ConstructionResults() {
    }
}
