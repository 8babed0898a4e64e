/*
 * Serves as the base for these fragments and does three things. On each resume it tells a host
 * activity implementing IActiveNavigator that a fragment is active. It fixes the screen
 * orientation to portrait, and it hands subclasses the host's NavigatorModule.
 */
package com.dorvira.idlecastle.views.fragments;

import android.content.pm.ActivityInfo;

import com.dorvira.idlesystem.ui.modules.NavigatorModule;
import com.dorvira.idlesystem.ui.modules.common.IActiveNavigator;
import com.dorvira.idlesystem.ui.modules.common.INavigator;
import com.fueled.flowr.AbstractFlowrFragment;

public class BaseFragment extends AbstractFlowrFragment {
    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null && getActivity() instanceof IActiveNavigator) {
            ((IActiveNavigator) getActivity()).fragmentActive();
        }
    }

    @Override
    public int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    protected NavigatorModule getNavigator() {
        // This yields null when the fragment is detached or the host is not an INavigator.
        // Subclasses that call open on the result therefore depend on such a host.
        return (getActivity() != null && getActivity()  instanceof INavigator) ? ((INavigator)getActivity()).getNavigator() : null;
    }
}
