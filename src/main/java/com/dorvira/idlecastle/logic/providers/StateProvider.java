/*
 * Fills in the castle-specific protected hooks of IdleStateProvider: the season number, a log line
 * when restoring fails, the deserializer for universe parts, and the classes used for the fallback
 * state and the save model. The injected preferences and saving logic are passed straight to the
 * base constructor.
 */
package com.dorvira.idlecastle.logic.providers;

import com.dorvira.idlecastle.logic.utils.CastlePartDeserializer;
import com.dorvira.idlecastle.model.CastlePlayerSaveModel;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlesystem.logic.common.ISavingLogic;
import com.dorvira.idlesystem.logic.common.ISharedPreferences;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.providers.IdleStateProvider;
import com.google.gson.JsonDeserializer;
import com.orhanobut.logger.Logger;

public class StateProvider extends IdleStateProvider implements IStateProvider {

    /**
     * Public and static so other code can read the season without an instance; getCurrentSeason
     * returns it.
     */
    public static final int currentSeason = 1;

    public StateProvider(ISharedPreferences sharedPreferences, ISavingLogic savingLogic) {
        super(sharedPreferences, savingLogic);
    }

    @Override
    protected int getCurrentSeason() {
        return currentSeason;
    }

    @Override
    protected void failedToRestore() {
        Logger.d("Failed to restore universe");
    }

    @Override
    protected JsonDeserializer getPartDeserializer() {
        // Each call creates a new CastlePartDeserializer.
        return new CastlePartDeserializer();
    }

    @Override
    protected Class<CastlePlayerState> getFallbackStateType() {
        return CastlePlayerState.class;
    }

    @Override
    protected Class<CastlePlayerSaveModel> getSaveModelType() {
        return CastlePlayerSaveModel.class;
    }
}
