/*
 * Implements ISharedPreferences over one Android SharedPreferences file, opened in MODE_PRIVATE
 * under the name held in CastleExpansionLogic.sharedPreferences. Each put opens a fresh editor and
 * applies a single value, and each get returns the stored value or the given default when the key
 * is absent.
 */
package com.dorvira.idlecastle.logic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.ISharedPreferences;

/**
 * ISharedPreferences over the game's one private preferences file.
 */
public class CastleSharedPreferences implements ISharedPreferences {
    private SharedPreferences preferences;

    public CastleSharedPreferences(Context context) {
        preferences = context.getSharedPreferences(CastleExpansionLogic.sharedPreferences, Context.MODE_PRIVATE);
    }

    @Override
    public void putString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk asynchronously, so a
        // getString right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
