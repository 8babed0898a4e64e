/*
 * Converts between a live PlayerState and a PlayerSaveModel. prepareSaveModel copies the player's
 * scalar fields and walks the universe tree, keeping only parts that are bought or constructed,
 * keyed by resource set. restoreFromSave writes those values back onto an existing tree by
 * matching resource sets, then recalculates income. Parts absent from the save keep whatever the
 * given state already holds.
 */
package com.dorvira.idlesystem.logic;

import com.dorvira.idlesystem.logic.common.ISavingLogic;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.PlayerState;
import com.dorvira.idlesystem.logic.domain.saving.PartSaveModel;
import com.dorvira.idlesystem.logic.domain.saving.PlayerSaveModel;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;
import com.dorvira.idlesystem.logic.utils.tree.ITreeAction;

import java.util.Calendar;
import java.util.HashMap;

public class SavingLogic implements ISavingLogic {

    @Override
    public PlayerSaveModel prepareSaveModel(PlayerState state, boolean keepSaveDate) {
        final PlayerSaveModel saveModel = createSaveModel();
        saveModel.username = state.getUsername();
        // The player's black hole multiplier is stored under the save model's globalMultiplier
        // field and read back into it on restore.
        saveModel.globalMultiplier = state.getBlackHoleMultiplier();
        saveModel.playerAmounts = state.getPlayerAmounts();
        saveModel.lifetimeAmounts = state.getLifetimeAmounts();
        saveModel.remainingWarpSeconds = state.getRemainingWarpSeconds();
        saveModel.score = state.getSavedScore();
        // Without keepSaveDate the current time is stamped. Idle income on restore is measured from
        // this date.
        saveModel.saveDate = (keepSaveDate) ? state.getSaveDate() : Calendar.getInstance();
        saveModel.savedUniverse = new HashMap<String, PartSaveModel>();
        PartTreeHelpers.traverseTree(state.getUniverse(), new ITreeAction<IUniversePart>() {
            @Override
            public void Do(IUniversePart element) {
                if (element.getCount() > 0 || element.getConstructed()){ //Do not save elements that are not constructed or bought
                    PartSaveModel savingPart = new PartSaveModel();
                    savingPart.count = element.getCount();
                    savingPart.constructed = element.getConstructed();
                    // Keyed by resource set, so a later part with the same resource set replaces
                    // an earlier entry.
                    saveModel.savedUniverse.put(element.getResourceSet(), savingPart);
                }
            }
        });
        return saveModel;
    }

    @Override
    public PlayerState restoreFromSave(PlayerState state, final PlayerSaveModel saveModel) {
        // A null save returns the state untouched and skips the income recalculation.
        if (saveModel != null){
            state.setUsername(saveModel.username);
            state.setBlackHoleMultiplier(saveModel.globalMultiplier);
            state.setPlayerAmounts(saveModel.playerAmounts);
            // Lifetime amounts are merged into the existing map, while player amounts are replaced
            // outright.
            if (saveModel.lifetimeAmounts != null){
                state.getLifetimeAmounts().putAll(saveModel.lifetimeAmounts);
            }
            state.setRemainingWarpSeconds(saveModel.remainingWarpSeconds);
            state.setSavedScore(saveModel.score);
            state.setSaveDate(saveModel.saveDate);
            // Without a saved universe the tree keeps its current counts and construction flags.
            if (saveModel.savedUniverse != null){
                PartTreeHelpers.traverseTree(state.getUniverse(), new ITreeAction<IUniversePart>() {
                    @Override
                    public void Do(IUniversePart element) {
                        if (saveModel.savedUniverse.containsKey(element.getResourceSet())){
                            PartSaveModel savedPart = saveModel.savedUniverse.get(element.getResourceSet());
                            element.setCount(savedPart.count);
                            element.setConstructed(savedPart.constructed);
                        }
                    }
                });
            }
            // Income is recalculated because the counts may have changed.
            state.calculateIncome();
        }
        return state;
    }

    /**
     * Overridable hook for subclasses that need their own save model type.
     */
    protected PlayerSaveModel createSaveModel(){
        return new PlayerSaveModel();
    }
}
