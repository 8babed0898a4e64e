/*
 * Pairs a resource set name with an integer amount.
 */
package com.dorvira.idlesystem.logic.domain.construction;

public class Requirement {
    public String resourceSet;
    public int amount;
}
