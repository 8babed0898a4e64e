/*
 * Drives the game through a travel in Robolectric. Each test starts the activity with Game.start,
 * stages a player state, and clicks the construction button, then the knowledge button and the
 * travel button on the fragment in the container. It then checks what the new village keeps. The
 * helpers look up the container's fragment view again on each call, because a click can swap the
 * fragment, and they find parts in the player's universe by name.
 */
package com.dorvira.idlecastle.views;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.dorvira.idlecastle.Game;
import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlecastle.model.RegimentModel;
import com.dorvira.idlecastle.views.fragments.SummaryFragment;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics mode gives decoded bitmaps real pixels, which the map test compares.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TravelTest {

    @Test
    public void travelsForKnowledge() throws Exception {
        ActivityController<MainActivity> c = Game.start();
        MainActivity game = c.get();
        game.expansionLogic.stopUniverseTime();
        CastlePlayerState player = (CastlePlayerState) game.playerLogic.getPlayer();
        // This is read before the ship and farms are set, so it is the income of the starting
        // state; after travel the income must be exactly twice this value.
        Amount baseIncome = new Amount(player.getIncome("gold"));
        part(player, "ship").setCount(1);
        part(player, "farm").setCount(5);
        player.addRegiment(new RegimentModel());
        // new Amount(0, 7) is 7,000, because the blocks run lowest first in thousands.
        player.getPlayerAmounts().put("gold", new Amount(0, 7));
        // sqrt(100e15 / 1e15) = 10 knowledge points
        player.getLifetimeAmounts().put("gold", new Amount(0, 0, 0, 0, 0, 100));

        Game.click(game.findViewById(R.id.construction_button));
        View knowledge = screen(game).findViewById(R.id.knowledge_button);
        assertTrue(knowledge.isEnabled());
        Game.click(knowledge);
        assertEquals("0.00", text(screen(game), R.id.current_knowledge));
        // Ten points at x0.20 a point match the multiplier of 2 that is checked after travel.
        assertEquals("x0.20", text(screen(game), R.id.bonus_per_point));
        assertEquals("10.00", text(screen(game), R.id.knowledge_gain));
        Game.click(screen(game).findViewById(R.id.travel_button));
        // The activity and the player are read again from the controller, and time is stopped
        // again, so the checks see the game after travel.
        game = c.get();
        game.expansionLogic.stopUniverseTime();

        player = (CastlePlayerState) game.playerLogic.getPlayer();
        assertEquals(10, player.getKnowledgePoints(), 1e-9);
        // Travel leaves one farm of the five, and no regiment.
        assertEquals(1, part(player, "farm").getCount());
        assertTrue(player.getPlayerRegiments().isEmpty());
        // The 7,000 gold is gone; only the few seconds of income since the new village started remain.
        assertTrue(new Amount(0, 1).isBiggerThan(player.getAmount("gold")));
        Amount doubled = new Amount(baseIncome).multiply(2);
        assertEquals(doubled, player.getIncome("gold"));
        assertEquals(2, game.expansionLogic.getBlackHoleMultiplier(), 1e-9);
        // Travel ends on the summary screen, whose income line must show the doubled income in
        // full.
        assertTrue(game.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SummaryFragment);
        assertEquals(doubled.getFullValueText(), text(screen(game).findViewById(R.id.resource_income), R.id.simple_amount));
    }

    @Test
    public void theMapShowsOnlyTheNewVillageAtOnce() throws Exception {
        ActivityController<MainActivity> c = Game.start();
        CastlePlayerState player = (CastlePlayerState) c.get().playerLogic.getPlayer();
        part(player, "ship").setCount(1);
        part(player, "sawmill").setCount(1);
        c.pause().resume();
        c.get().expansionLogic.stopUniverseTime();
        int sawmill = BitmapFactory.decodeResource(c.get().getResources(), R.drawable.sawmill_map).getPixel(177, 205);
        // After the pause and resume, the map pixel must equal the sawmill image's pixel at the
        // same point.
        assertEquals(sawmill, mapPixel(c.get()));

        Game.click(c.get().findViewById(R.id.construction_button));
        Game.click(screen(c.get()).findViewById(R.id.knowledge_button));
        Game.click(screen(c.get()).findViewById(R.id.travel_button));
        // No pause and resume follows travel here, so the map must already differ from the sawmill
        // image.
        assertNotEquals(sawmill, mapPixel(c.get()));
        c.pause();
    }

    /** A pixel of the castle map, in the castle images' own pixels. */
    private static int mapPixel(MainActivity game) {
        // The cast needs areasHolder to hold a BitmapDrawable; (177, 205) is the same point the
        // test decodes from the sawmill image.
        return ((BitmapDrawable) game.areasHolder.getDrawable()).getBitmap().getPixel(177, 205);
    }

    private static IUniversePart part(CastlePlayerState player, String name) {
        // This gives null when no part matches, so a wrong name makes the setCount calls throw a
        // NullPointerException.
        return PartTreeHelpers.findUniversePart(player.getUniverse(), name);
    }

    private static View screen(MainActivity game) {
        return game.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
