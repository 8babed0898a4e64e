/*
 * Resolves drawable resource ids by adding a suffix to a base name. The castle map picture is
 * chosen by how many parts are built, and a separate stack variant is also offered.
 */
package com.dorvira.idlecastle.logic.utils;

import android.content.Context;

import com.dorvira.idlesystem.logic.utils.ResourceManager;

public class CastleResourceManager extends ResourceManager {

    public CastleResourceManager(Context context) {
        super(context);
    }

    public int getCastleDrawResource(String resourceName, int partCount){
        String castleDrawableLevelAppend;

        // The bands are: under 10 gives _map, 10 to 49 gives _map_medium, 50 to 119 gives
        // _map_big, and 120 or more gives _map_huge. For example, 75 parts selects _map_big, and
        // zero or negative counts fall into the first band.
        if (partCount < 10){
            castleDrawableLevelAppend = "_map";
        } else if (partCount >= 10 && partCount < 50){
            castleDrawableLevelAppend = "_map_medium";
        } else if (partCount >= 50 && partCount < 120){
            castleDrawableLevelAppend = "_map_big";
        } else {
            castleDrawableLevelAppend = "_map_huge";
        }

        return getDrawableResource(resourceName, castleDrawableLevelAppend);
    }

    public int getStackResource(String resourceName){
        return getDrawableResource(resourceName, "_stack");
    }
}
