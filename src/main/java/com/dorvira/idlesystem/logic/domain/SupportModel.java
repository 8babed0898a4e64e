/*
 * Data holder with a single public double multiplier and no logic.
 */
package com.dorvira.idlesystem.logic.domain;

public class SupportModel {
    public double multiplier;
}
