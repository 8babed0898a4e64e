/*
 * Checks the speed-up button. Each tap adds an hour of warp, the static
 * IdleExpansionLogic.multiplier is 2 while warp remains, and countdown labels show the time left.
 * The speedUp helper taps and then stops the universe clock again, because the tap restarts it.
 * Tests move time by idling the main looper or by setting the system clock. end resets the static
 * multiplier and warpEnabled flag, which later tests in the process would otherwise inherit.
 */
package com.dorvira.idlecastle.views;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.dorvira.idlecastle.Game;
import com.dorvira.idlecastle.R;
import com.dorvira.idlesystem.logic.IdleExpansionLogic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An hour of double time for a watched ad, counted down on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedUpTest {

    private MainActivity activity;
    private View speedUp;

    @Before
    public void start() throws Exception {
        activity = Game.start().get();
        activity.expansionLogic.stopUniverseTime();
        // This is the button the speedUp helper taps.
        speedUp = activity.findViewById(R.id.speedup_button);
    }

    /** Taps speed-up; the warp restarts the real-time clock, which is stopped again. */
    private void speedUp() {
        Game.click(speedUp);
        activity.expansionLogic.stopUniverseTime();
    }

    @After
    public void end() {
        // The warp's statics outlive the test.
        IdleExpansionLogic.multiplier = 1;
        IdleExpansionLogic.warpEnabled = true;
    }

    @Test
    public void speedUpRunsAnHourAtDoubleSpeedWithACountdown() {
        assertTrue(speedUp.isEnabled());
        speedUp();
        assertEquals(2, IdleExpansionLogic.multiplier);
        // Advancing the looper 10 s and then calling timeElapsed counts those seconds against the
        // warp, so 3600 − 10 = 3590 s shows as 0:59:50.
        ShadowLooper.idleMainLooper(10000, MILLISECONDS);
        activity.expansionLogic.timeElapsed();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.boost_layout).getVisibility());
        // The same countdown appears in both the boost layout and the top warp label.
        assertEquals("(x2 0:59:50)", ((TextView) activity.findViewById(R.id.remaining_boost)).getText().toString());
        TextView top = activity.findViewById(R.id.remaining_global_warp);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals("(x2 0:59:50)", top.getText().toString());
    }

    @Test
    public void warpAddsUpAndIsRefusedOverEightHours() {
        // Eight taps give 8 × 3600 = 28800 seconds, and the button stays enabled.
        for (int hour = 1; hour <= 8; hour++)
            speedUp();
        assertEquals(8 * 3600, activity.playerLogic.getPlayer().getRemainingWarpSeconds());
        assertTrue(speedUp.isEnabled());

        // A ninth tap is still accepted and reaches 32400 seconds, but afterwards the button is
        // disabled.
        speedUp();
        assertEquals(9 * 3600, activity.playerLogic.getPlayer().getRemainingWarpSeconds());
        assertFalse(speedUp.isEnabled());

        // Under eight hours warp is allowed again; at its last second it ends.
        ShadowLooper.idleMainLooper(3601000, MILLISECONDS);
        assertTrue(IdleExpansionLogic.warpEnabled);
        ShadowLooper.idleMainLooper(8 * 3600000, MILLISECONDS);
        activity.expansionLogic.stopUniverseTime();
        assertEquals(1, IdleExpansionLogic.multiplier);
        assertEquals(0, activity.playerLogic.getPlayer().getRemainingWarpSeconds());
    }

    @Test
    public void warpEndsWhenItsLastSecondsPassUnseen() {
        speedUp();
        // The device sleeps through the rest of the hour: no tick comes until it is over.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 3601000);
        ShadowLooper.idleMainLooper();
        activity.expansionLogic.stopUniverseTime();

        assertEquals(1, IdleExpansionLogic.multiplier);
        assertEquals(0, activity.playerLogic.getPlayer().getRemainingWarpSeconds());
    }
}
