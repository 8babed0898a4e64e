package com.dorvira.idlesystem.logic.common;

import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.domain.PlayerState;
import com.dorvira.idlesystem.logic.domain.saving.RestorationModel;

/**
 * Common interface for player logic
 *
 */

public interface IPlayerLogic {
    /**
     * Construction logic reads the universe and amounts from this object and changes them in
     * place.
     */
    PlayerState getPlayer();

    void savePlayer();

    RestorationModel restorePlayer();

    void clearPlayerState();

    PlayerState createBlankPlayerState();

    /**
     * Verify that player can take out cost from his amounts
     *
     * @param cost Price for some servise
     * @return True, if player have enough resources for this price
     */
    boolean canPlayerAfford(AmountSet cost);
}
