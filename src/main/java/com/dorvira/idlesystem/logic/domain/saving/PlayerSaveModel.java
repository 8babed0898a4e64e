/*
 * Save snapshot that IdleStateProvider turns into encrypted JSON; savedUniverse holds one
 * PartSaveModel per string key.
 */
package com.dorvira.idlesystem.logic.domain.saving;

import com.dorvira.idlesystem.logic.domain.AmountSet;

import java.util.Calendar;
import java.util.HashMap;

public class PlayerSaveModel {

    public String username;
    public Calendar saveDate;
    public HashMap<String, PartSaveModel> savedUniverse;
    public AmountSet playerAmounts;
    public AmountSet lifetimeAmounts;
    public double globalMultiplier;
    public long remainingWarpSeconds;
    public int score;

}
