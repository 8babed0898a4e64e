/*
 * Covers starting the game. It checks the splash routing to the welcome instructions or straight
 * to MainActivity, the save stored in shared preferences on destroy and read back by a new start,
 * import of an exported save code, and the income shown after a fresh restore. Activities are
 * launched through Game, and started intents are followed with Robolectric shadows. The save tests
 * depend on order: change the live player, destroy the activity so the state is stored, then start
 * again to restore it.
 */
package com.dorvira.idlecastle.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorvira.idlecastle.Game;
import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlecastle.views.fragments.SummaryFragment;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.PlayerState;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartWelcomesThenShowsTheGameAndLaterStartsGoStraightToIt() throws Exception {
        // On the first launch the splash finishes itself and starts instructions with showWelcome
        // set to true.
        Activity splash = Game.launch(Game.prepare()).get();
        Intent welcome = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(InstructionsActivity.class.getName(), welcome.getComponent().getClassName());
        assertTrue(welcome.getBooleanExtra("showWelcome", false));

        Activity instructions = Game.launch(welcome).get();
        assertEquals(View.VISIBLE, instructions.findViewById(R.id.welcome_layout).getVisibility());
        Game.click(instructions.findViewById(R.id.close_button));
        assertTrue(instructions.isFinishing());

        // Closing the welcome starts MainActivity, whose intent is taken from the instructions'
        // shadow.
        MainActivity main = (MainActivity) Game.launch(shadowOf(instructions).getNextStartedActivity()).get();
        main.expansionLogic.stopUniverseTime();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SummaryFragment);
        TextView gold = main.findViewById(R.id.gold_resource).findViewById(R.id.simple_amount);
        // The game opens on the summary fragment, and the gold label shows gold's full value text.
        assertEquals(main.playerLogic.getPlayer().getAmount("gold").getFullValueText(), gold.getText().toString());

        // After the first run, a second splash launch starts MainActivity directly.
        Intent second = shadowOf(Game.launch(Game.prepare()).get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
    }

    @Test
    public void aNewStartRestoresTheEncryptedSave() throws Exception {
        ActivityController<MainActivity> c = Game.start();
        MainActivity main = c.get();
        main.expansionLogic.stopUniverseTime();
        PlayerState blank = main.playerLogic.createBlankPlayerState();
        // At this point, restorePlayerState hands back the very object it was given.
        assertSame(blank, main.stateProvider.restorePlayerState(blank));

        CastlePlayerState player = (CastlePlayerState) main.playerLogic.getPlayer();
        // The result of plus is not kept, so the later checks rely on it adding to this gold in
        // place.
        player.getAmount("gold").plus(new Amount(345, 12));
        PartTreeHelpers.findUniversePart(player.getUniverse(), "farm").setCount(3);
        PartTreeHelpers.findUniversePart(player.getUniverse(), "barracks").setConstructed(true);
        player.setRemainingWarpSeconds(1800);
        player.setKnowledgePoints(7);
        c.pause().stop().destroy();
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("Idle", Context.MODE_PRIVATE)
                .getString("PlayerState", null);
        // The stored string must not contain the text knowledgePoints, yet readPlayerState decodes
        // it back to the same gold.
        assertFalse(stored.contains("knowledgePoints"));
        PlayerState read = main.stateProvider.readPlayerState();
        assertEquals(player.getAmount("gold"), read.getAmount("gold"));

        c = Game.start();
        main = c.get();
        main.expansionLogic.stopUniverseTime();
        player = (CastlePlayerState) main.playerLogic.getPlayer();
        // The real seconds between the save and the start earn idle income and use up warp.
        assertFalse(new Amount(345, 12).isBiggerThan(player.getAmount("gold")));
        // The real seconds between the save and the start use up some of the 1800 warp seconds, so
        // the value must be above 1700 and at most 1800.
        assertTrue(player.getRemainingWarpSeconds() > 1700 && player.getRemainingWarpSeconds() <= 1800);
        assertEquals(3, PartTreeHelpers.findUniversePart(player.getUniverse(), "farm").getCount());
        assertTrue(PartTreeHelpers.findUniversePart(player.getUniverse(), "barracks").getConstructed());
        // Knowledge points come back as 7 even though the stored text never names them.
        assertEquals(7, player.getKnowledgePoints(), 0);
        main.expansionLogic.timeWarp(0, false);
        c.pause();
    }

    @Test
    public void anExportedSaveCodeIsImported() throws Exception {
        MainActivity main = Game.start().get();
        main.expansionLogic.stopUniverseTime();
        PlayerState player = main.playerLogic.getPlayer();
        player.getPlayerAmounts().put("gold", new Amount(700));
        // The string returned by this save serves as the export code; the later save of 5 gold
        // shows that the import replaces it.
        String code = main.stateProvider.savePlayerState(player, false);
        player.getPlayerAmounts().put("gold", new Amount(5));
        main.stateProvider.savePlayerState(player, false);

        // Once supportRestore accepts the code, restorePlayerState yields the 700-gold state and
        // the black hole multiplier is 1.
        assertTrue(main.stateProvider.supportRestore(main.playerLogic.createBlankPlayerState(), code));
        PlayerState imported = main.stateProvider.restorePlayerState(main.playerLogic.createBlankPlayerState());
        assertEquals(new Amount(700), imported.getAmount("gold"));
        assertEquals(1, main.expansionLogic.getBlackHoleMultiplier(), 0);
    }

    @Test
    public void aNewProcessShowsTheRestoredIncomeAtHome() throws Exception {
        ActivityController<MainActivity> c = Game.start();
        MainActivity main = c.get();
        main.expansionLogic.stopUniverseTime();
        PartTreeHelpers.findUniversePart(main.playerLogic.getPlayer().getUniverse(), "farm").setCount(11);
        c.pause().stop().destroy();
        // A new process holds a blank player until the save is restored.
        main.playerLogic.clearPlayerState();

        main = Game.start().get();
        main.expansionLogic.stopUniverseTime();
        TextView income = main.findViewById(R.id.resource_income).findViewById(R.id.simple_amount);
        // Eleven farms show an income of 11, at one gold per farm as in the five-farm case.
        assertEquals("11", income.getText().toString());
    }
}
