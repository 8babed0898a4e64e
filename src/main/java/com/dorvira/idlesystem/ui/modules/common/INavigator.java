package com.dorvira.idlesystem.ui.modules.common;

import com.dorvira.idlesystem.ui.modules.NavigatorModule;

/**
 * Host of the navigator. It is told after each navigation whether going back is possible.
 */
public interface INavigator {
    NavigatorModule getNavigator();

    void onNavigated(boolean backAvailable);
}
