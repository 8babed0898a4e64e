/*
 * Checks offline income on return. A save is backdated through the activity's player logic and
 * state provider. Then either the activity is resumed or restorePlayer is called directly, and the
 * resulting RestorationModel and gold are compared with seconds away times income. saveAgo must
 * run while the activity is paused, so the resume restores from that backdated save. The universe
 * clock is then stopped so later gold reads hold still. The second test calls restorePlayer
 * without the UI to check warp doubling and the cutoff for long absences.
 */
package com.dorvira.idlecastle.views;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.dorvira.idlecastle.Game;
import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.controls.CostView;
import com.dorvira.idlecastle.views.dialogs.IdleIncomeDialog;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.PlayerState;
import com.dorvira.idlesystem.logic.domain.saving.RestorationModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Income earned while away, paid on return and doubled by the ad.
 */
@RunWith(RobolectricTestRunner.class)
public class IdleIncomeTest {

    /** Stores the player as saved the given seconds ago with the given warp left. */
    private static void saveAgo(MainActivity activity, int seconds, long warpSeconds) {
        // Changes the live player and stores it, so the next restore reads this save date and warp
        // rather than the current time.
        PlayerState player = activity.playerLogic.getPlayer();
        Calendar saved = Calendar.getInstance();
        // The offset is negative: a value of 1000 moves the save date 1000 seconds into the past.
        saved.add(Calendar.SECOND, -seconds);
        player.setSaveDate(saved);
        player.setRemainingWarpSeconds(warpSeconds);
        // The state must be written here, because the restore on resume or in restorePlayer reads
        // what is stored.
        activity.stateProvider.savePlayerState(player, true);
    }

    /**
     * Reads gold from whatever player the logic holds at call time, so the value reflects any
     * restore done since an earlier read.
     */
    private static double gold(MainActivity activity) {
        return activity.playerLogic.getPlayer().getAmount("gold").toDouble();
    }

    @Test
    public void returnShowsIdleIncomeAndTheAdDoublesIt() throws Exception {
        ActivityController<MainActivity> c = Game.start();
        MainActivity activity = c.get();
        // Pausing first lets the gold, the income rate and the backdated save all be taken before
        // resume triggers the restore.
        c.pause();
        double before = gold(activity);
        // Income per second, read before the restore; with no warp, the amount earned is this rate
        // times the measured seconds.
        double income = activity.playerLogic.getPlayer().getIncome("gold").toDouble();
        saveAgo(activity, 1000, 0);
        c.resume();
        // Stopping the clock after resume keeps gold from growing during the checks; idling the
        // looper then lets the dialog fragment attach.
        activity.expansionLogic.stopUniverseTime();
        ShadowLooper.idleMainLooper();

        IdleIncomeDialog dialog = null;
        // Scans every attached fragment; the last IdleIncomeDialog found is kept, and null fails
        // the next assert.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof IdleIncomeDialog) dialog = (IdleIncomeDialog) f;
        assertNotNull(dialog);
        // The dialog gets its data as a JSON RestorationModel in the income argument, so decoding
        // that argument shows exactly what the player is told.
        RestorationModel shown = new Gson().fromJson(dialog.getArguments().getString("income"), RestorationModel.class);
        // The upper bound of 1010 allows for the real time spent between saving and restoring.
        assertTrue(shown.saveSeconds >= 1000 && shown.saveSeconds < 1010);
        // Without warp exactly seconds × income, no extra second.
        double earned = shown.saveSeconds * income;
        assertEquals(earned, shown.resourceIncomes.get("gold").toDouble(), 0);
        // Exactly one CostView row is expected, and it is for gold.
        ViewGroup rows = dialog.getDialog().findViewById(R.id.incomes_holder);
        assertEquals(1, rows.getChildCount());
        assertEquals("gold", ((CostView) rows.getChildAt(0)).getResourceSet());
        // A tick of the clock may come between the resume and the stop.
        double restored = gold(activity);
        // Up to two seconds of income may differ; for example, at 3 gold a second, restored may be
        // off from before plus earned by up to 6.
        assertEquals(before + earned, restored, 2 * income);

        // Tapping double pays the earned amount exactly once more and dismisses the dialog.
        Game.click(dialog.getDialog().findViewById(R.id.button_double));
        assertEquals(restored + earned, gold(activity), 0);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void warpSecondsPayDoubleFirstAndOverThreeMonthsPaysNothing() throws Exception {
        ActivityController<MainActivity> c = Game.start();
        MainActivity activity = c.get();
        // Paused so that the test's own restorePlayer calls are the only restores.
        c.pause();
        // Five farms give 5 gold a second, the figures of applyIdleBonuses' Javadoc.
        activity.playerLogic.getPlayer().getUniverse().get(0).getSubparts().get(0).setCount(5);

        // The save and restore take real time: a second more may be measured than was set.
        saveAgo(activity, 100, 30);
        // Returns what was earned over r.saveSeconds, which may be 100 or 101.
        RestorationModel r = activity.playerLogic.restorePlayer();
        // 100 s: 30×2×5 + 70×5 = 650, warp cleared.
        assertEquals(5 * (30 + r.saveSeconds), r.resourceIncomes.get("gold").toDouble(), 0);
        assertEquals(0, activity.playerLogic.getPlayer().getRemainingWarpSeconds());

        saveAgo(activity, 20, 30);
        r = activity.playerLogic.restorePlayer();
        // 20 s: 20×2×5 = 200, 10 warp seconds left.
        assertEquals(10 * r.saveSeconds, r.resourceIncomes.get("gold").toDouble(), 0);
        // Warp drops by the seconds away: 30 − 20 = 10 left, or 9 if 21 seconds were measured.
        assertEquals(30 - r.saveSeconds, activity.playerLogic.getPlayer().getRemainingWarpSeconds());

        // Gold is read before the 94-day-old save (94 × 86400 seconds), so the check can show that
        // nothing was added.
        double before = gold(activity);
        saveAgo(activity, 94 * 86400, 0);
        r = activity.playerLogic.restorePlayer();
        // Past the cutoff, the measured seconds come back as 0 and the gold income is zero.
        assertEquals(0, r.saveSeconds);
        assertTrue(r.resourceIncomes.get("gold").isZero());
        assertEquals(before, gold(activity), 0);
    }
}
