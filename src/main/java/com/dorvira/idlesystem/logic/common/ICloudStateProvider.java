package com.dorvira.idlesystem.logic.common;

import com.dorvira.idlesystem.logic.domain.PlayerState;

/**
 * Interface for player state provider
 * Provider should work with cloud store
 *
 */

public interface ICloudStateProvider extends IStateProvider {

    /**
     * Check if it is necessary read state from cloud store
     *
     * @return true if we should read state from cloud store
     */
    boolean readPlayerInCloud();
    /**
     * Method for storing state in cloud store
     *
     * @param active is player active
     */
    void saveInClounds(boolean active);

    /**
     * Method for restoring player saved state
     *
     * @param defaultPlayer Player with default state
     * @param savedGameData save state data
     */
    void cloudRestore(PlayerState defaultPlayer, String savedGameData, int version);
}
