/*
 * Turns drawable names into resource ids in the app's own package; the inactive variant is the
 * name plus "_inactive".
 */
package com.dorvira.idlesystem.logic.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

public class ResourceManager {
    protected Resources resources;
    protected String packageName;

    public ResourceManager(Context context) {
        resources = context.getResources();
        packageName = context.getPackageName();
    }

    public Resources getResources() {
        return resources;
    }

    public int getActiveDrawableResource(String resourceName) {
        return getDrawableResource(resourceName, "");
    }

    public int getInactiveDrawableResource(String resourceName) {
        return getDrawableResource(resourceName, "_inactive");
    }

    /**
     * getIdentifier gives 0 for an unknown name, and that case or a caught exception falls back to
     * the drawable named transparent. For example, an inactive lookup of "ship" tries
     * "ship_inactive" first.
     */
    protected int getDrawableResource(String resourceName, String typeAddition) {
        int resourceId = 0;
        try {
            resourceId = resources.getIdentifier(resourceName + typeAddition, "drawable", packageName);
        } catch (Exception exc) {
            Log.d("ResourceManager " + resourceName, exc.getMessage());
        }
        if (resourceId == 0) {
            resourceId = resources.getIdentifier("transparent", "drawable", packageName);
        }
        return resourceId;
    }
}
