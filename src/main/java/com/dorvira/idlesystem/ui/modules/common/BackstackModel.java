/*
 * One history entry: the fragment class to show and its optional argument Bundle.
 */
package com.dorvira.idlesystem.ui.modules.common;

import android.os.Bundle;

public class BackstackModel {
    public Class target;
    public Bundle data;

    public BackstackModel(Class target, Bundle data) {
        this.target = target;
        this.data = data;
    }
}
