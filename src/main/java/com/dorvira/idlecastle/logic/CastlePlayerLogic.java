/*
 * Makes createPlayerState return CastlePlayerState, which the casts in CastleExpansionLogic,
 * CastleSavingLogic and GearLogic rely on.
 */
package com.dorvira.idlecastle.logic;

import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlesystem.logic.PlayerLogic;
import com.dorvira.idlesystem.logic.domain.PlayerState;

public class CastlePlayerLogic extends PlayerLogic {

    @Override
    protected PlayerState createPlayerState() {
        return new CastlePlayerState();
    }
}
