package com.dorvira.idlesystem.logic.common;

/**
 * Called by UniverseTime on each run of the timer task.
 */
public interface ITimeTaskCallback {
    void timeElapsed();
}
