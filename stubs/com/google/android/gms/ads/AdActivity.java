/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
 * The activity that would show an ad; the project only tests for it (CastleApp).
 */
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
