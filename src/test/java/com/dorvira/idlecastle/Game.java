package com.dorvira.idlecastle;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorvira.idlecastle.application.BackgroundSoundService;
import com.dorvira.idlecastle.views.InstructionsActivity;
import com.dorvira.idlecastle.views.MainActivity;
import com.dorvira.idlesystem.logic.IdleExpansionLogic;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as Android does: the launcher activity that the manifest names, then the
 * activities its intents lead to, until MainActivity runs.
 */
public final class Game {

    private Game() {
    }

    /**
     * What the host must give before a launch: no endless animations, and the real sound service
     * behind bound connections.
     */
    public static Intent prepare() {
        // A new process starts with the static defaults, whatever an earlier test left.
        IdleExpansionLogic.multiplier = 1;
        IdleExpansionLogic.warpEnabled = true;
        // The clicker's confetti never ends, so the main looper would never be idle: end animations.
        ValueAnimator.setDurationScale(0f);
        // Music the host can play, long enough that hours of looper time don't loop it thousands of times.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric hands bound connections no binder of its own: give them the real service's.
        // Android disconnects a service only when it dies, not on unbind.
        BackgroundSoundService service = Robolectric.buildService(BackgroundSoundService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, BackgroundSoundService.class), service.onBind(null));
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /**
     * Launches the launcher; on a first run the welcome instructions come first and are closed.
     */
    public static ActivityController<MainActivity> start() throws Exception {
        Intent intent = prepare();
        ActivityController<? extends Activity> controller = launch(intent);
        while (!(controller.get() instanceof MainActivity)) {
            if (controller.get() instanceof InstructionsActivity) {
                controller.get().findViewById(R.id.close_button).performClick();
            }
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            controller.pause().stop().destroy();
            controller = launch(next);
        }
        @SuppressWarnings("unchecked")
        ActivityController<MainActivity> main = (ActivityController<MainActivity>) controller;
        return main;
    }

    public static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * Clicks a view and runs what the click posted.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
