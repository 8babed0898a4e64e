package com.dorvira.idlecastle.model;

import com.dorvira.idlesystem.logic.domain.saving.PlayerSaveModel;

/**
 * Save data that adds the knowledge point total and its gain rate.
 */
public class CastlePlayerSaveModel extends PlayerSaveModel {

    public double knowledgePoints;
    public double knowledgeGain;
}
