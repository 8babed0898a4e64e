/*
 * Keeps player progress and a few settings in an ISharedPreferences store. Saving turns
 * PlayerState into a save model through savingLogic and then into Gson JSON. It encrypts that JSON
 * with keys from Setup.encryptionKeysProvider, stores it under one key and records the current
 * season. Restoring reverses those steps only when the stored season equals getCurrentSeason.
 * Otherwise it parses the stored string as the subclass's fallback type and converts it through
 * savingLogic. Subclasses supply the season, the Gson target types, the IUniversePart deserializer
 * and the failure callback.
 */
package com.dorvira.idlesystem.logic.providers;

import com.dorvira.idlesystem.logic.common.ISavingLogic;
import com.dorvira.idlesystem.logic.common.ISharedPreferences;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.PlayerState;
import com.dorvira.idlesystem.logic.domain.SupportModel;
import com.dorvira.idlesystem.logic.domain.saving.PlayerSaveModel;
import com.dorvira.idlesystem.setup.Setup;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.orhanobut.logger.Logger;

import se.simbio.encryption.Encryption;

public abstract class IdleStateProvider implements IStateProvider {

    private final static String playerStateKey = "PlayerState";
    protected ISharedPreferences sharedPreferences;
    protected ISavingLogic savingLogic;

    public IdleStateProvider(ISharedPreferences sharedPreferences, ISavingLogic savingLogic) {
        this.sharedPreferences = sharedPreferences;
        this.savingLogic = savingLogic;
    }

    /**
     * Returns the same encrypted string it stores. The season is written last, so the next
     * restorePlayerState takes the same-season branch.
     */
    @Override
    public String savePlayerState(PlayerState state, boolean keepSaveDate) {
        PlayerSaveModel save = savingLogic.prepareSaveModel(state, keepSaveDate);
        Gson gson = new Gson();
        String stateString = gson.toJson(save);
        String encrypted = getEncryption().encryptOrNull(stateString);
        sharedPreferences.putString(playerStateKey, encrypted);
        savePlayerSeason(getCurrentSeason());
        return encrypted;
    }

    @Override
    public PlayerState readPlayerState() {
        // The text "null" is the fallback for an absent key, so with no save nothing is parsed and
        // the result is null.
        String json = sharedPreferences.getString(playerStateKey, "null");
        if (!json.equals("null")) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(IUniversePart.class, getPartDeserializer())
                        .create();
                // The stored string is decrypted and parsed into PlayerState, with IUniversePart
                // resolved by the subclass deserializer. Any exception reports failedToRestore and
                // yields null.
                return gson.fromJson(getEncryption().decryptOrNull(json), PlayerState.class);
            } catch (Exception exc) {
                failedToRestore();
            }
        }
        return null;
    }

    /**
     * Returns blankState unchanged when nothing is stored or when parsing throws; otherwise
     * returns the result of savingLogic.restoreFromSave.
     */
    @Override
    public PlayerState restorePlayerState(PlayerState blankState) {
        String json = sharedPreferences.getString(playerStateKey, "null");

        if (!json.equals("null")) {
            // readPlayerSeason falls back to 0, so with no stored season this branch runs only
            // when getCurrentSeason is also 0.
            if (readPlayerSeason() == getCurrentSeason()) {
                try {
                    String decrypted = getEncryption().decryptOrNull(json);
                    Gson gson = new Gson();
                    PlayerSaveModel model = gson.fromJson(decrypted, getSaveModelType());
                    return savingLogic.restoreFromSave(blankState, model);
                } catch (Exception exc) {
                    failedToRestore();
                }
            } else {
                try {
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(IUniversePart.class, getPartDeserializer())
                            .create();
                    // This branch hands the stored string to Gson without decrypting it and reads
                    // it as getFallbackStateType.
                    PlayerState playerState = gson.fromJson(json, getFallbackStateType());
                    // Converting the state back to a save model lets the usual restoreFromSave
                    // apply it; false drops the stored save date.
                    PlayerSaveModel save = savingLogic.prepareSaveModel(playerState, false);
                    blankState = savingLogic.restoreFromSave(blankState, save);
                    // Recording the current season sends later restores down the same-season
                    // branch.
                    savePlayerSeason(getCurrentSeason());
                    return blankState;
                } catch (Exception exc) {
                    failedToRestore();
                }
            }
        }
        return blankState;
    }

    /**
     * If any step throws, the message is logged and the result is false. A code that does not
     * decrypt, or whose multiplier is 0, is treated as a save that replaces progress.
     */
    @Override
    public boolean supportRestore(PlayerState blankState, String gameCode) {
        try {
            SupportModel supportModel = decryptSupport(gameCode);
            // A code that parses as a SupportModel with a multiplier reloads the current save and
            // applies it. The multiplier goes to both the state and Setup.expansionLogic before
            // saving back.
            if (supportModel != null && supportModel.multiplier != 0) {
                PlayerState restoredState = restorePlayerState(blankState);
                restoredState.setBlackHoleMultiplier(supportModel.multiplier);
                Setup.expansionLogic.setBlackHoleMultiplier(supportModel.multiplier);
                savePlayerState(restoredState, false);
            } else {
                PlayerSaveModel model = decryptSave(gameCode);
                PlayerState restoredState = savingLogic.restoreFromSave(blankState, model);
                savePlayerState(restoredState, false);
            }
        } catch (Exception exc) {
            Logger.d(exc.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Each setting uses its own literal key; a read returns false or 0 when its key was never
     * written.
     */
    @Override
    public void savePlayerActive(boolean active) {
        sharedPreferences.putBoolean("playerActive", active);
    }

    @Override
    public boolean readPlayerActive() {
        return sharedPreferences.getBoolean("playerActive", false);
    }

    @Override
    public void saveMusicMuted(boolean muted) {
        sharedPreferences.putBoolean("musicMuted", muted);
    }

    @Override
    public boolean readMusicMuted() {
        return sharedPreferences.getBoolean("musicMuted", false);
    }

    @Override
    public void saveDisplayType(int displayType) {
        sharedPreferences.putInt("displayType", displayType);
    }

    /**
     * AmountView compares this value with SETTING_SCIENTIFIC_NUMBERS to choose its short form.
     */
    @Override
    public int readDisplayType() {
        return sharedPreferences.getInt("displayType", 0);
    }

    /**
     * savePlayerState and the cross-season restore also write this key.
     */
    @Override
    public void savePlayerSeason(int season) {
        sharedPreferences.putInt("season", season);
    }

    @Override
    public int readPlayerSeason() {
        return sharedPreferences.getInt("season", 0);
    }

    /**
     * Returns null when the code does not decrypt. Gson skips fields that SupportModel lacks, so
     * other JSON can parse here too, which is why supportRestore also checks the multiplier.
     */
    private SupportModel decryptSupport(String gameCode) {
        String decrypted = getEncryption().decryptOrNull(gameCode);
        SupportModel model = null;
        if (decrypted != null) {
            Gson gson = new Gson();
            model = gson.fromJson(decrypted, SupportModel.class);
        }
        return model;
    }

    /**
     * Returns null when the code does not decrypt; otherwise the text is parsed as
     * getSaveModelType.
     */
    protected PlayerSaveModel decryptSave(String gameCode) {
        String decrypted = getEncryption().decryptOrNull(gameCode);
        PlayerSaveModel playerSave = null;
        if (decrypted != null) {
            Gson gson = new Gson();
            playerSave = gson.fromJson(decrypted, getSaveModelType());
        }
        return playerSave;
    }

    /**
     * The key, salt and IV are read from Setup.encryptionKeysProvider on every call, so it must be
     * set before any save or load.
     */
    private Encryption getEncryption() {
        return Encryption.getDefault(Setup.encryptionKeysProvider.getKey(), Setup.encryptionKeysProvider.getSalt(), Setup.encryptionKeysProvider.getIv());
    }

    /**
     * Called from each catch in readPlayerState and restorePlayerState, just before they return
     * null or blankState.
     */
    protected abstract void failedToRestore();

    /**
     * Compared with the stored season to pick the restore branch.
     */
    protected abstract int getCurrentSeason();

    protected abstract <T extends Class> T getSaveModelType();

    /**
     * Registered for IUniversePart, an interface that Gson cannot construct on its own.
     */
    protected abstract JsonDeserializer getPartDeserializer();

    /**
     * Type used to parse a save whose season differs from the current one.
     */
    protected abstract <T extends Class> T getFallbackStateType();
}
