package com.dorvira.idlesystem.logic.common;

/**
 * Told on every tick of the game clock.
 */
public interface ITimeListener {
    void timeElapsed();
}
