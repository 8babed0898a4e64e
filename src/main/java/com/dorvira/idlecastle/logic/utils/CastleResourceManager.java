package com.dorvira.idlecastle.logic.utils;

import android.content.Context;

import com.dorvira.idlesystem.logic.utils.ResourceManager;

public class CastleResourceManager extends ResourceManager {

    public CastleResourceManager(Context context) {
        super(context);
    }

    /**
     * Picks the castle drawable by part count: below 10 "_map", 10 to 49 "_map_medium", 50 to 119
     * "_map_big", 120 and up "_map_huge".
     */
    public int getCastleDrawResource(String theme, int currentPart){
        String castleDrawableLevelAppend;

        if (currentPart < 10){
            castleDrawableLevelAppend = "_map";
        } else if (currentPart >= 10 && currentPart < 50){
            castleDrawableLevelAppend = "_map_medium";
        } else if (currentPart >= 50 && currentPart < 120){
            castleDrawableLevelAppend = "_map_big";
        } else {
            castleDrawableLevelAppend = "_map_huge";
        }

        return getDrawableResource(theme, castleDrawableLevelAppend);
    }

    public int getStackResource(String theme){
        return getDrawableResource(theme, "_stack");
    }
}
