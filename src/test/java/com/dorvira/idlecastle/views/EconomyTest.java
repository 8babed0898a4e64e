/*
 * Plays the economy through the started game's screens. It covers the gold clicker and a
 * producer's clicker, clock ticks feeding the top panel, and the construction grid leading to a
 * part's buy screen. It also covers buying one, ten or max units, refused buys, constructions and
 * their dialogs, tile colours, amount names and the clicker's confetti. Each test starts the game
 * with the clock stopped and gold reset to zero, sets amounts on the PlayerState directly, acts
 * through views, taps or navigator calls, and idles the main looper before reading results. The
 * activity is torn down after every test.
 */
package com.dorvira.idlecastle.views;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvira.idlecastle.Game;
import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.model.ClickableArea;
import com.dorvira.idlecastle.ui.controls.ElementTile;
import com.dorvira.idlecastle.views.fragments.ArchitectFragment;
import com.dorvira.idlecastle.views.fragments.AreaFragment;
import com.dorvira.idlecastle.views.fragments.MainFragment;
import com.dorvira.idlecastle.views.fragments.ResourceFragment;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.PlayerState;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;
import com.dorvira.idlesystem.ui.controls.SlimResourceView;
import com.github.jinatonic.confetti.ConfettiView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Earning, buying and building, through the started game's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class EconomyTest {

    private ActivityController<MainActivity> game;
    private MainActivity activity;
    private PlayerState player;

    @Before
    public void start() throws Exception {
        game = Game.start();
        activity = game.get();
        // The clock is stopped before gold is zeroed, so no later tick can raise it.
        activity.expansionLogic.stopUniverseTime();
        player = activity.playerLogic.getPlayer();
        // A slow start may pass a tick before the clock stops: begin, as a new player does, with no gold.
        player.getPlayerAmounts().put("gold", new Amount(0));
    }

    @After
    public void stop() {
        // The field is reassigned when a test recreates the activity, so this ends whichever
        // activity is current.
        game.pause().stop().destroy();
    }

    @Test
    public void tappingTheGoldClickerAddsManualProduction() {
        View clicker = activity.findViewById(R.id.gold_clicker_resource);
        tap(clicker.findViewById(R.id.resource_animation_view));

        // One tap earns 1 gold. The clicker shows it, and its animation space shows it as a "+ 1"
        // hint.
        assertEquals(new Amount(1), player.getAmount("gold"));
        assertEquals("1", text(clicker.findViewById(R.id.resource_amount)));
        assertTrue(hints(clicker).contains("+ 1"));
    }

    @Test
    public void aProducersClickerEarnsWhatItProduces() {
        // Gold is copied after the sawmill purchase, so the assertion shows the sawmill's clicker
        // earns wood without adding gold.
        buy("sawmill");
        Amount gold = new Amount(player.getAmount("gold"));
        activity.clickedArea(area("sawmill"));
        ShadowLooper.idleMainLooper();
        tap(fragment().getView().findViewById(R.id.resource_clicker).findViewById(R.id.resource_animation_view));

        assertEquals(new Amount(1), player.getAmount("wood"));
        assertEquals(gold, player.getAmount("gold"));
    }

    @Test
    public void eachTickRaisesTheAmountsInTheTopPanel() throws Exception {
        // The real timer runs on its own thread. The test polls for up to 3 seconds, idling the
        // looper every 50 ms so UI updates run, until the panel shows wood, and stops the clock
        // before asserting.
        buy("sawmill");
        int gold = player.getAmount("gold").toInteger();
        activity.expansionLogic.startUniverseTime();
        long end = System.currentTimeMillis() + 3000;
        while (topPanel("wood") <= 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        activity.expansionLogic.stopUniverseTime();

        assertTrue(topPanel("wood") > 0);
        assertTrue(topPanel("gold") > gold);
    }

    @Test
    public void theGridOpensGroupsAndThenABuiltPartsBuyScreen() {
        // The grid opens at the top level with Village first. Opening it lists 4 members with
        // Sawmill at index 2, and the first member opens Farm's buy screen.
        Game.click(activity.findViewById(R.id.construction_button));
        GridView grid = fragment().getView().findViewById(R.id.elementalGrid);
        assertEquals("Village", tileName(grid, 0));

        clickItem(grid, 0);
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("Sawmill", tileName(grid, 2));

        clickItem(grid, 0);
        assertTrue(fragment() instanceof AreaFragment);
        assertEquals("Farm", ((TextView) fragment().getView().findViewById(R.id.element_name)).getText());
    }

    @Test
    public void buyingOneTenOrMaxTakesThePriceAndRaisesTheCount() {
        // A million gold covers every option. The 0 in the table stands for max, which only has to
        // offer more than none.
        player.addBonus("gold", new Amount(0, 0, 1));
        IUniversePart farm = openArea("farm");
        View screen = fragment().getView();
        View buy = screen.findViewById(R.id.button_buy);
        int[][] options = {{R.id.buy_one, 1}, {R.id.buy_ten, 10}, {R.id.buy_max, 0}};
        for (int[] option : options) {
            Game.click(screen.findViewById(option[0]));
            // The expected count and the gold left are computed from the offered count and the
            // cost shown before the click; text strips the commas so the cost parses.
            int offered = Integer.parseInt(label(screen, R.id.buy_count));
            assertTrue(option[1] == 0 ? offered > 0 : offered == option[1]);
            int count = farm.getCount() + offered;
            Amount left = new Amount(player.getAmount("gold"));
            left.minus(new Amount(Integer.parseInt(text(screen.findViewById(R.id.cost_holder)))));
            Game.click(buy);

            assertEquals(count, farm.getCount());
            assertEquals(Integer.toString(count), label(screen, R.id.element_count));
            assertEquals(left, player.getAmount("gold"));
        }
        // After max, gold no longer exceeds the price of the next unit at the new count.
        assertFalse(player.getAmount("gold").isBiggerThan(farm.getPotentialPrice("gold", farm.getCount())));
        // Max offers again what is affordable now (one unit at least), not the count it just bought.
        assertEquals("1", label(screen, R.id.buy_count));
    }

    @Test
    public void theBuyScreenKeepsItsPartWhenRecreatedAndOpensForAnUnknownOne() {
        // Saves state, destroys the activity and rebuilds it from that state; the restored
        // fragment must name Farm before resume.
        openArea("farm");
        Bundle state = new Bundle();
        game.pause().stop().saveInstanceState(state).destroy();
        game = Robolectric.buildActivity(MainActivity.class).create(state).start().postCreate(state);
        activity = game.get();
        assertEquals("Farm", label(fragment().getView(), R.id.element_name));
        game.resume().visible();
        // The clock is stopped again after resume, as in start.
        activity.expansionLogic.stopUniverseTime();
        ShadowLooper.idleMainLooper();

        // A name with no part still opens the buy screen, and clicking buy there keeps that screen
        // shown.
        openArea("nothing");
        Game.click(fragment().getView().findViewById(R.id.button_buy));
        assertTrue(fragment() instanceof AreaFragment);
    }

    @Test
    public void anUnaffordableBuyChangesNothing() {
        // The farm starts owned once. With 0 gold its buy button is disabled, and a forced click
        // changes neither the count nor the gold.
        IUniversePart farm = openArea("farm");
        refusedBuy();
        assertEquals(1, farm.getCount());
        assertEquals(new Amount(0), player.getAmount("gold"));

        // The quarry also costs wood, which the player has never held.
        Game.click(fragment().getView().findViewById(R.id.button_cancel));
        player.addBonus("gold", new Amount(0, 0, 1));
        IUniversePart quarry = openArea("quarry");
        refusedBuy();
        assertEquals(0, quarry.getCount());
        assertEquals(new Amount(0, 0, 1), player.getAmount("gold"));
    }

    @Test
    public void constructionsAreBuiltOrRefusedWithTheirDialogs() {
        // The constructions list is opened directly through the navigator.
        activity.getNavigator().open(ArchitectFragment.class);
        ShadowLooper.idleMainLooper();
        ListView list = fragment().getView().findViewById(R.id.constructions_list);
        IUniversePart barracks = part("barracks");

        // The first entry is refused for missing requirements until an architect exists, then
        // refused for lack of energy until 501 gold is added. Building leaves 1 gold, so the
        // barracks cost 500. The list then holds 2 entries, and a click one past the last shows
        // the unexpected dialog.
        assertEquals(R.string.missing_requirements_body, construct(list, 0));
        part("architect").setCount(1);
        assertEquals(R.string.not_enough_energy_body, construct(list, 0));
        player.addBonus("gold", new Amount(501));
        assertEquals(R.string.bought_body, construct(list, 0));
        assertTrue(barracks.getConstructed());
        assertEquals(new Amount(1), player.getAmount("gold"));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(R.string.unexpected_body, construct(list, list.getAdapter().getCount()));
    }

    @Test
    public void aTileTurnsGreenWhenItsNextUnitIsAffordable() {
        // The next farm costs 20 gold (priced at the owned count, as the buy screen does).
        player.addBonus("gold", new Amount(21));
        Game.click(activity.findViewById(R.id.construction_button));
        GridView grid = fragment().getView().findViewById(R.id.elementalGrid);
        clickItem(grid, 0);

        assertEquals(Color.GREEN, ((ElementTile) grid.getChildAt(0)).elementName.getCurrentTextColor());
    }

    @Test
    public void aHugeAmountIsNamedPastTheLastName() {
        // An Amount built from a 13-element array and raised by 1. The tap makes the clicker
        // redraw its named amount before it is read.
        Amount huge = new Amount(new int[13]);
        huge.add(1);
        player.getPlayerAmounts().put("gold", huge);
        View clicker = activity.findViewById(R.id.gold_clicker_resource);
        tap(clicker.findViewById(R.id.resource_animation_view));

        assertEquals("1,000,000", label(clicker, R.id.named_amount_base));
        assertEquals("decillion", label(clicker, R.id.named_amount_name));
    }

    @Test
    public void eachResumeKeepsOneConfettiRain() {
        ViewGroup rain = activity.findViewById(R.id.gold_clicker_resource).findViewById(R.id.resource_animation_view);
        // Three pause and resume cycles, each followed by a layout pass and an idle so any
        // confetti view added is attached. Exactly one ConfettiView child must remain.
        for (int i = 0; i < 3; i++) {
            game.pause().resume();
            activity.expansionLogic.stopUniverseTime();
            rain.requestLayout();
            ShadowLooper.idleMainLooper();
        }
        int rains = 0;
        for (int i = 0; i < rain.getChildCount(); i++) {
            rains += rain.getChildAt(i) instanceof ConfettiView ? 1 : 0;
        }
        assertEquals(1, rains);
    }

    @Test
    public void anUnbuiltProducersScreenOpensAndItsClickerEarns() {
        // The quarry starts unowned, yet its screen opens from the map and its clicker earns 1
        // stone.
        activity.clickedArea(area("quarry"));
        ShadowLooper.idleMainLooper();
        tap(fragment().getView().findViewById(R.id.resource_clicker).findViewById(R.id.resource_animation_view));

        assertEquals(new Amount(1), player.getAmount("stone"));
    }

    /**
     * Finds a part by name in the player's universe tree; tests keep the returned object and read
     * its count after acting.
     */
    private IUniversePart part(String name) {
        return PartTreeHelpers.findUniversePart(player.getUniverse(), name);
    }

    /**
     * Adds 1,000 gold, then buys one unit at the price for count 0 and asserts that the purchase
     * succeeded.
     */
    private void buy(String name) {
        IUniversePart part = part(name);
        player.addBonus("gold", new Amount(0, 1));
        assertTrue(activity.expansionLogic.buyUniversePart(part, 1, part.getPotentialPrices(0)));
    }

    /**
     * Asserts the buy button is disabled, then clicks it anyway so the caller can check that
     * nothing changed.
     */
    private void refusedBuy() {
        View buy = fragment().getView().findViewById(R.id.button_buy);
        assertFalse(buy.isEnabled());
        Game.click(buy);
    }

    /**
     * Opens a part's buy screen through the navigator, passing the part's name under the "name"
     * key.
     */
    private IUniversePart openArea(String name) {
        Bundle data = new Bundle();
        data.putString("name", name);
        activity.getNavigator().open(AreaFragment.class, data);
        ShadowLooper.idleMainLooper();
        return part(name);
    }

    private static ClickableArea area(String name) {
        ClickableArea area = new ClickableArea();
        area.name = name;
        return area;
    }

    private Fragment fragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The amount the top panel shows for a resource, or -1 while it shows none. */
    private int topPanel(String resource) {
        // Returns the first SlimResourceView whose resource matches and whose amount text is not
        // empty; views that are still blank are skipped.
        ViewGroup layout = activity.findViewById(R.id.resources_layout);
        for (int i = 0; i < layout.getChildCount(); i++) {
            SlimResourceView view = (SlimResourceView) layout.getChildAt(i);
            if (resource.equals(view.getResourceSet()) && !text(view).isEmpty()) {
                return Integer.parseInt(text(view));
            }
        }
        return -1;
    }

    /**
     * Clicks a row, reads the dialog's message and dismisses the dialog. It then maps the message
     * to one of four known string ids, returning 0 for any other message.
     */
    private int construct(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, 0);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CharSequence message = ((TextView) dialog.findViewById(android.R.id.message)).getText();
        dialog.dismiss();
        for (int id : new int[]{R.string.bought_body, R.string.missing_requirements_body,
                R.string.not_enough_energy_body, R.string.unexpected_body}) {
            if (activity.getString(id).contentEquals(message)) {
                return id;
            }
        }
        return 0;
    }

    private static void clickItem(GridView grid, int position) {
        // Idles after the click so the grid or fragment change it posts has happened.
        grid.performItemClick(grid.getChildAt(position), position, 0);
        ShadowLooper.idleMainLooper();
    }

    private static String tileName(GridView grid, int position) {
        // Builds the tile through the adapter with no view to reuse, so it works for positions
        // that are not on screen.
        return ((ElementTile) grid.getAdapter().getView(position, null, grid)).elementName.getText().toString();
    }

    /** The first amount an AmountView (or a view holding one) shows. */
    private static String text(View view) {
        // Commas are stripped so callers can parse the amount: "1,000" becomes "1000".
        return ((TextView) view.findViewById(R.id.simple_amount)).getText().toString().replace(",", "");
    }

    private static String label(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Joins the hint texts with '|' so a single contains check can find one.
     */
    private static String hints(View clicker) {
        StringBuilder shown = new StringBuilder();
        ViewGroup space = clicker.findViewById(R.id.animation_space);
        for (int i = 0; i < space.getChildCount(); i++) {
            shown.append(((TextView) space.getChildAt(i)).getText()).append('|');
        }
        return shown.toString();
    }

    private static void tap(View view) {
        // A down and an up at (10, 10) with the same timestamp, then an idle, so the tap and the
        // work it posts complete.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
    }
}
