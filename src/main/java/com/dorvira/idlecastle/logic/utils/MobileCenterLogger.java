/*
 * Implements the logger interface by passing each event name, with or without a string property
 * map, straight to Analytics.trackEvent.
 */
package com.dorvira.idlecastle.logic.utils;

import com.dorvira.idlesystem.logic.common.ILogger;
import com.microsoft.azure.mobile.analytics.Analytics;

import java.util.HashMap;

public class MobileCenterLogger implements ILogger {

    @Override
    public void LogEvent(String message) {
        Analytics.trackEvent(message);
    }

    @Override
    public void LogEvent(String message, HashMap<String, String> properties){
        Analytics.trackEvent(message, properties);
    }
}
