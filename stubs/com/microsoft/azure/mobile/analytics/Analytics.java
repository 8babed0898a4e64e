/*
 * Stand-in for Mobile Center Analytics (com.microsoft.azure.mobile), which no registry here
 * serves. No analytics service is rebuilt: the events are written to the log.
 */
package com.microsoft.azure.mobile.analytics;

import android.util.Log;

import java.util.Map;

public class Analytics {

    private static final String TAG = "Analytics";

    public static void trackEvent(String name) {
        Log.i(TAG, name);
    }

    public static void trackEvent(String name, Map<String, String> properties) {
        Log.i(TAG, name + " " + properties);
    }
}
