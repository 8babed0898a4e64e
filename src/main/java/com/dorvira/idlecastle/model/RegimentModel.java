/*
 * Regiment data; the constructor makes sure gear starts as an empty, non-null object.
 */
package com.dorvira.idlecastle.model;

public class RegimentModel {
    public int soldiers;
    public SoldierGearModel gear;
    public int id;

    public RegimentModel(){
        gear = new SoldierGearModel();
    }
}
