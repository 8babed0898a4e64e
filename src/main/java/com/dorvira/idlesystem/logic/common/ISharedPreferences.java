package com.dorvira.idlesystem.logic.common;

/**
 * Key-value store that the state provider keeps the save and the settings in. Getters return the
 * given default for a key that was never stored.
 */
public interface ISharedPreferences {
    void putString(String key, String value);

    String getString(String key, String defaultValue);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    void putInt(String key, int value);

    int getInt(String key, int defaultValue);
}
