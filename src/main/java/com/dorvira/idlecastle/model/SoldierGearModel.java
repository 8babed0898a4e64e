/*
 * The equipment list starts empty and the weapon starts null, which the barracks adapter reads as
 * no gear.
 */
package com.dorvira.idlecastle.model;

import java.util.ArrayList;

// Assigned soldier equipment
public class SoldierGearModel {
    public ArrayList<String> equipment;
    public String weapon;

    public SoldierGearModel(){
        equipment = new ArrayList<>();
    }
}
