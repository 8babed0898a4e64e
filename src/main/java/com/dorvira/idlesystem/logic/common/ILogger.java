package com.dorvira.idlesystem.logic.common;

import java.util.HashMap;

/**
 * Event logger
 *
 */
public interface ILogger {

    /**
     * Log event
     *
     * @param event logged event
     */
    void LogEvent(String event);

    /**
     * Log event with event's parameters
     *
     * @param event Logged event
     * @param parameters Event's parameters
     */
    void LogEvent(String event, HashMap<String, String> parameters);
}
