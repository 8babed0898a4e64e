/*
 * Scales between dp and screen pixels by the display density; dp to pixels rounds to the nearest
 * pixel, so 10 dp at density 2.75 gives 28.
 */
package com.dorvira.idlesystem.ui.utils;

import android.content.Context;

/**
 * Converts between density-independent pixels and screen pixels.
 */
public class SizeConverters {

    public static int convertDpToPixel(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float convertPixelsToDp(int px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
