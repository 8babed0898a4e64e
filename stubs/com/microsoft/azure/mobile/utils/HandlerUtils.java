/*
 * Stand-in for Mobile Center's HandlerUtils (com.microsoft.azure.mobile), which no registry here
 * serves. Runs a task on the main thread: at once when already there, else posted to it.
 */
package com.microsoft.azure.mobile.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtils {

    public static void runOnUiThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
