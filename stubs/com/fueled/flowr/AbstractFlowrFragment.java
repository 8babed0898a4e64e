/*
 * Stand-in for the Flowr navigation library (com.fueled.flowr), which no registry here serves.
 * Base of the fragments that Flowr opens; a fragment that names a screen orientation asks the
 * activity for it when it resumes.
 */
package com.fueled.flowr;

import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;

public abstract class AbstractFlowrFragment extends Fragment {

    public int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    @Override
    public void onResume() {
        super.onResume();
        int orientation = getScreenOrientation();
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED && getActivity() != null
                && getActivity().getRequestedOrientation() != orientation) {
            getActivity().setRequestedOrientation(orientation);
        }
    }
}
