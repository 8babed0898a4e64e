package com.dorvira.idlesystem.logic.common;

import com.dorvira.idlesystem.logic.domain.PlayerState;
import com.dorvira.idlesystem.logic.domain.saving.PlayerSaveModel;

/**
 * Save / restore player data
 *
 */

public interface ISavingLogic {
    /**
     * Restore player from saved state
     *
     * @param defaultPlayer Player with default state
     * @param playerSaveModel Save model
     *
     * @return Player with saved state
     */
    PlayerState restoreFromSave(PlayerState defaultPlayer, PlayerSaveModel playerSaveModel);

    /**
     * Prepare player state for saving
     *
     * @param realPlayer Player with real state
     * @param keepSaveDate Keep the state's save date instead of stamping the current time
     *
     * @return Model for saving
     */
    PlayerSaveModel prepareSaveModel(PlayerState realPlayer, boolean keepSaveDate);
}
