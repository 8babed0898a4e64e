package com.dorvira.idlesystem.logic.utils;

import com.dorvira.idlesystem.logic.common.ITimeTaskCallback;

import java.util.TimerTask;

/**
 * Timer task of the game clock. Each run calls back the given callback.
 */
public class UniverseTime extends TimerTask {
    private ITimeTaskCallback callback;

    public UniverseTime(ITimeTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.timeElapsed();
    }
}
