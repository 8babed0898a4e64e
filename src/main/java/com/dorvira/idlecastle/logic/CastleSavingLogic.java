/*
 * Extends SavingLogic so castle player data survives a save and restore. prepareSaveModel puts
 * knowledge points, knowledge gain, regiments, and weapon and equipment amounts onto the save
 * model. restoreFromSave writes them back after the base class has restored its fields.
 * createSaveModel supplies the CastlePlayerSaveModel subtype that the downcast in prepareSaveModel
 * expects.
 */
package com.dorvira.idlecastle.logic;

import com.dorvira.idlecastle.model.CastlePlayerSaveModel;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlesystem.logic.SavingLogic;
import com.dorvira.idlesystem.logic.domain.PlayerState;
import com.dorvira.idlesystem.logic.domain.saving.PlayerSaveModel;

public class CastleSavingLogic extends SavingLogic {

    @Override
    public PlayerSaveModel prepareSaveModel(PlayerState source, boolean keepSaveDate) {
        CastlePlayerSaveModel save = (CastlePlayerSaveModel) super.prepareSaveModel(source, keepSaveDate);
        CastlePlayerState castlePlayerState = (CastlePlayerState) source;
        // A null source skips the castle fields and returns what the base class built.
        if (castlePlayerState != null) {
            save.knowledgePoints = castlePlayerState.getKnowledgePoints();
            save.knowledgeGain = castlePlayerState.getKnowledgePointGain();
            save.playerRegiments = castlePlayerState.getPlayerRegiments();
            save.weaponAmounts = castlePlayerState.getWeaponAmounts();
            save.equipmentAmounts = castlePlayerState.getEquipmentAmounts();
        }
        return save;
    }

    @Override
    public PlayerState restoreFromSave(PlayerState playerState, PlayerSaveModel savedModel) {
        CastlePlayerState castlePlayerState = (CastlePlayerState) super.restoreFromSave(playerState, savedModel);
        CastlePlayerSaveModel save = (CastlePlayerSaveModel) savedModel;
        if (castlePlayerState != null) {
            castlePlayerState.setKnowledgePoints(save.knowledgePoints);
            castlePlayerState.setKnowledgePointGain(save.knowledgeGain);
            // Regiments and gear are merged into the state's existing list and maps with addAll
            // and putAll rather than replacing them. A save whose playerRegiments is null leaves
            // all three untouched, while the two knowledge values are always restored.
            if (save.playerRegiments != null) {
                castlePlayerState.getPlayerRegiments().addAll(save.playerRegiments);
                castlePlayerState.getWeaponAmounts().putAll(save.weaponAmounts);
                castlePlayerState.getEquipmentAmounts().putAll(save.equipmentAmounts);
            }
        }
        return castlePlayerState;
    }

    @Override
    protected PlayerSaveModel createSaveModel() {
        return new CastlePlayerSaveModel();
    }
}
