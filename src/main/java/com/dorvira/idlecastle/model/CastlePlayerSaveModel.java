package com.dorvira.idlecastle.model;

import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.domain.saving.PlayerSaveModel;

import java.util.ArrayList;

/**
 * Save data that adds the knowledge point total and its gain rate, the regiments and the weapon
 * and equipment stock.
 */
public class CastlePlayerSaveModel extends PlayerSaveModel {

    public double knowledgePoints;
    public double knowledgeGain;
    public ArrayList<RegimentModel> playerRegiments;
    public AmountSet weaponAmounts;
    public AmountSet equipmentAmounts;
}
