/*
 * Distinct integer codes naming the possible outcomes of a construction attempt.
 */
package com.dorvira.idlecastle.model;

public class ConstructionResults {

    public static final int BOUGHT = 694;
    public static final int NOT_FOUND = 548;
    public static final int NOT_MET_REQUIREMENTS = 106;
    public static final int NOT_ENOUGH_ENERGY = 790;

}
