package com.dorvira.idlesystem.logic.common;

import com.dorvira.idlesystem.logic.domain.PlayerState;

/**
 * Interface for player state provider
 *
 */

public interface IStateProvider {

    /**
     * Get displayed balance
     *
     * @return Display type ordinal
     */
    int readDisplayType();

    /**
     * Save displayed balance
     *
     * @param type Display type ordinal
     */
    void saveDisplayType(int type);

    /**
     * Save season's types
     *
     * @param season Save season's number
     */
    void savePlayerSeason(int season);

    /**
     * Return saved season
     *
     * @return Saved season's number
     */
    int readPlayerSeason();

    /**
     * Pars previously saved player state
     *
     */
    <T extends PlayerState> T readPlayerState();

    /**
     * Store player state in save file
     *
     * @param playerState Player state
     * @param keepSaveDate Keep the state's save date instead of stamping the current time
     */
    <T extends PlayerState> String savePlayerState(T playerState, boolean keepSaveDate);

    /**
     * Get information if we can restore player state
     *
     * @param blankState blank player state
     * @param gameCode support or exported save code
     *
     * @return True, if there is not need to restore state
     */
    boolean supportRestore(PlayerState blankState, String gameCode);

    /**
     * Restore player saved state
     *
     * @param defaultPlayer Player with default state
     *
     * @return Restored player state
     */
    PlayerState restorePlayerState(PlayerState defaultPlayer);

    /**
     * Read does player in active state
     *
     * @return True is player active
     */
    boolean readPlayerActive();

    /**
     * Save information about player's active or passive state
     *
     * @param active Is player in active state
     */
    void savePlayerActive(boolean active);

    /**
     * @return Music enabled or disabled
     */
    boolean readMusicMuted();

    /**
     * @param musicMuted Music enabled or disabled
     */
    void saveMusicMuted(boolean musicMuted);
}
