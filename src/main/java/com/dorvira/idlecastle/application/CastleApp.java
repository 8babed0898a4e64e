/*
 * Sets up the whole app before any activity runs. onCreate builds the dependency graph and
 * publishes parts of it, along with the encryption settings, into Setup's static fields. It then
 * starts ads, the default font, logging and toast styling. The app also registers itself for
 * activity lifecycle callbacks. Through them it forces portrait, full-screen immersive mode on
 * each new activity except the ads SDK's own, and it remembers the last resumed activity for
 * ICurrentActivityProvider.
 */
package com.dorvira.idlecastle.application;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.dorvira.idlecastle.R;
import com.dorvira.idlesystem.logic.common.ICurrentActivityProvider;
import com.dorvira.idlesystem.logic.providers.EncryptionKeysProvider;
import com.dorvira.idlesystem.setup.Setup;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.MobileAds;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class CastleApp extends Application implements Application.ActivityLifecycleCallbacks, ICurrentActivityProvider {
    public static final String TAG = "IdleCastle";
    public static boolean musicMuted = false;
    /**
     * key, salt and iv are passed together to EncryptionKeysProvider in onCreate.
     */
    public static final String key = "ENCRYPTION_KEY_PLACEHOLDER";
    public static final String salt = "ENCRYPTION_SALT_PLACEHOLDER";
    public static final byte[] iv = new byte[16];

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run first: the Setup assignments below and every later inject call read
        // Injector.get(), which returns null until the component is built.
        Injector.initialize(this);

        Setup.dependencyComponent = Injector.get();
        Setup.expansionValuesProvider = Injector.get().expansionValuesProvider();
        Setup.expansionLogic = Injector.get().universeExpansionLogic();
        Setup.scientific = false;

        Setup.encryptionKeysProvider = new EncryptionKeysProvider(key, salt, iv);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Without this registration, onActivityCreated and onActivityResumed below are never
        // called, and getCurrentActivity stays null.
        registerActivityLifecycleCallbacks(this);

        // Sets Roboto as the default font. R.attr.fontPath lets a layout name a different font
        // file.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-RobotoRegular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        Logger.addLogAdapter(new AndroidLogAdapter());
        Toasty.Config.getInstance()
                .setToastTypeface(TypefaceUtils.load(this.getAssets(), "fonts/Augusta.ttf")).apply();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Skips the ads SDK's AdActivity, leaving its orientation and system UI flags as that SDK
        // sets them.
        if(!(activity instanceof AdActivity)){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Hides the status and navigation bars and lays content out behind them.
            // IMMERSIVE_STICKY lets a swipe show the bars for a moment. The flags are set once,
            // when the activity is created.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN); }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only resume updates this field and no other callback clears it. It therefore holds the
        // most recently resumed activity, even after that activity has paused.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Stays null until the first activity resumes.
     */
    private Activity currentActivity;
    @Override
    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
