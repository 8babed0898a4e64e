package com.dorvira.idlesystem.logic.common;

import android.app.Activity;

/**
 * Gives the activity that is currently in front, for dialogs and ads shown from the logic.
 */
public interface ICurrentActivityProvider {
    Activity getCurrentActivity();
}
