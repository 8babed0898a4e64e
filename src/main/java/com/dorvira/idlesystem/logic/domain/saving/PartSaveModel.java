/*
 * Saved count and constructed flag for one entry of the universe.
 */
package com.dorvira.idlesystem.logic.domain.saving;

public class PartSaveModel {

    public int count;
    public boolean constructed;

}
