/*
 * Drives the army features through the started game: forming regiments in the barracks, buying
 * gear at the blacksmith, fitting it to regiments, the castle's missions and regiment cards, and
 * keeping the army across a pause and resume. Each test starts from Game.start with the game clock
 * stopped. It then edits the CastlePlayerState directly to set gold, building counts or stock. It
 * opens a building the way a map tap does, through clickedArea. Finally it acts on the shown
 * fragment's views, idling the main looper so posted work runs before asserting.
 */
package com.dorvira.idlecastle.views;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvira.idlecastle.Game;
import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.logic.RegimentLogic;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlecastle.model.ClickableArea;
import com.dorvira.idlecastle.model.GearModel;
import com.dorvira.idlecastle.model.RegimentModel;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArmyTest {

    private ActivityController<MainActivity> controller;
    private MainActivity game;

    @Before
    public void start() throws Exception {
        controller = Game.start();
        game = controller.get();
        // With the clock stopped, no tick can add gold between the amounts a test sets and the
        // amounts it asserts.
        game.expansionLogic.stopUniverseTime();
    }

    @Test
    public void formsRegimentInBarracks() {
        // Two barracks allow a regiment of up to 200, as the max size label then shows.
        PartTreeHelpers.findUniversePart(player().getUniverse(), "barracks").setCount(2);
        player().getPlayerAmounts().put("gold", new Amount(9000));
        open("barracks");
        Game.click(find(R.id.new_regiment_button));
        assertEquals("200", text(R.id.max_regiment_size));
        Game.click(find(R.id.buy_hundred));
        Game.click(find(R.id.picker_plus));
        Game.click(find(R.id.picker_plus));
        assertEquals("200", text(R.id.picker_value));
        // The picker now asks for 200 soldiers, which 9,000 gold does not cover. The button is
        // disabled, and a forced click must only toast, leaving gold and regiments untouched.
        assertFalse(find(R.id.form_regiment_button).isEnabled());
        Game.click(find(R.id.form_regiment_button));
        assertEquals("Not enough funds", toast());
        assertTrue(player().getPlayerRegiments().isEmpty());
        assertEquals(new Amount(9000), player().getAmount("gold"));

        // Forming then leaves exactly 1 gold out of Amount(1, 10), so 200 soldiers cost 10,000, or
        // 50 each.
        player().getPlayerAmounts().put("gold", new Amount(1, 10));
        Game.click(find(R.id.form_regiment_button));
        assertEquals("Regiment formed", toast());
        assertEquals(new Amount(1), player().getAmount("gold"));
        // The new regiment is the list's first row, showing its soldier count.
        ExpandableListView list = (ExpandableListView) find(R.id.regiments_list);
        assertEquals(1, list.getChildCount());
        assertEquals("200", text(list.getChildAt(0), R.id.regiment_count));
    }

    @Test
    public void buyMaxIsCappedByGoldThenByBarracks() {
        // With one barracks and 1,001 gold, max offers 20 soldiers at 50 each (1,000 gold). Once
        // gold rises to Amount(1, 100), max stops at 100, the one-barracks cap, not at what the
        // gold could buy.
        PartTreeHelpers.findUniversePart(player().getUniverse(), "barracks").setCount(1);
        player().getPlayerAmounts().put("gold", new Amount(1001));
        open("barracks");
        Game.click(find(R.id.new_regiment_button));
        Game.click(find(R.id.buy_max));
        assertEquals("20", text(R.id.picker_value));
        assertTrue(find(R.id.form_regiment_button).isEnabled());
        player().getPlayerAmounts().put("gold", new Amount(1, 100));
        Game.click(find(R.id.buy_max));
        assertEquals("100", text(R.id.picker_value));
    }

    @Test
    public void equipsRegimentFromStock() {
        // Ten soldiers against 10 swords, 10 helmets and only 9 shields, so one piece of gear
        // falls short of the regiment.
        RegimentModel regiment = new RegimentModel();
        regiment.soldiers = 10;
        player().addRegiment(regiment);
        player().getWeaponAmounts().put("sword", new Amount(10));
        player().getEquipmentAmounts().put("helmet", new Amount(10));
        player().getEquipmentAmounts().put("shield", new Amount(9));
        open("barracks");
        ExpandableListView list = (ExpandableListView) find(R.id.regiments_list);
        // The first click expands the regiment row; the click on the row at index 1 then opens the
        // equipment editor.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        list.performItemClick(list.getChildAt(1), 1, 0);
        ShadowLooper.idleMainLooper();
        View equipment = find(R.id.set_equipment_view);
        assertEquals(View.VISIBLE, equipment.getVisibility());

        // Rows are chosen by owned count: swords (10), helmets (10), then shields (9). Nine is
        // fewer than the 10 soldiers, so the shield is refused with a toast and only sword and
        // helmet stay fitted.
        Game.click(row(equipment.findViewById(R.id.weapons_list), "10"));
        Game.click(row(equipment.findViewById(R.id.equipment_list), "10"));
        Game.click(row(equipment.findViewById(R.id.equipment_list), "9"));
        assertEquals("Not enough equipment", toast());
        assertEquals("sword", regiment.gear.weapon);
        assertEquals(Collections.singletonList("helmet"), regiment.gear.equipment);
        // Attack 50 is 10 soldiers times the sword's stat of 5, the stat the blacksmith row shows.
        assertEquals("50", text(equipment, R.id.attack_value));
        assertEquals("20", text(equipment, R.id.defense_value));

        // Tapping the fitted helmet in the holder takes it off, and tapping the weapon image
        // clears the weapon. Each removal drops its stat total to 0.
        Game.click(((ViewGroup) equipment.findViewById(R.id.equipment_holder)).getChildAt(0));
        assertEquals("sword", regiment.gear.weapon);
        assertTrue(regiment.gear.equipment.isEmpty());
        assertEquals("0", text(equipment, R.id.defense_value));
        Game.click(equipment.findViewById(R.id.weapon_image));
        assertNull(regiment.gear.weapon);
        assertEquals("0", text(equipment, R.id.attack_value));
    }

    @Test
    public void gearNeverBoughtIsNotSet() {
        RegimentModel regiment = new RegimentModel();
        GearModel spear = new GearModel();
        spear.resourceSet = "spear";
        GearModel helmet = new GearModel();
        helmet.resourceSet = "helmet";
        // setWeapon and setEquipment must return false and change nothing while the player owns
        // none of that gear.
        RegimentLogic regimentLogic = new RegimentLogic(game.playerLogic, null);

        assertFalse(regimentLogic.setWeapon(regiment, spear));
        assertFalse(regimentLogic.setEquipment(regiment, helmet));
        assertNull(regiment.gear.weapon);
        assertTrue(regiment.gear.equipment.isEmpty());
    }

    @Test
    public void buysGearAtBlacksmith() {
        // With 999 gold the sword row shows 0 owned, a stat of 5 and a price of 100.
        player().getPlayerAmounts().put("gold", new Amount(999));
        open("blacksmith");
        RecyclerView list = (RecyclerView) find(R.id.gear_list);
        // Clicking the first row makes the sword row appear at index 1.
        Game.click(list.getChildAt(0));
        View sword = list.getChildAt(1);
        assertEquals("Sword", text(sword, R.id.gear_name));
        assertEquals("0", text(sword, R.id.gear_count));
        assertEquals("5", text(sword.findViewById(R.id.stats_holder), R.id.simple_amount));
        assertEquals("100", text(sword.findViewById(R.id.prices_holder), R.id.simple_amount));

        Game.click(sword.findViewById(R.id.warehouse_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The warehouse dialog offers 1,000 gold worth of swords, so the first buy with 999 gold
        // fails.
        assertEquals("1,000", text(dialog.findViewById(R.id.cost_holder), R.id.simple_amount));
        Game.click(dialog.findViewById(R.id.button_buy));
        // After one minus and a refill to 1,500 gold, the buy still leaves the dialog open and
        // buys nothing, so the reduced count buys no swords. One plus restores the count: the
        // purchase takes 1,000 gold, leaving 500, and gives 10 swords at 100 each.
        Game.click(dialog.findViewById(R.id.picker_minus));
        player().getPlayerAmounts().put("gold", new Amount(500, 1));
        Game.click(dialog.findViewById(R.id.button_buy));
        assertTrue(dialog.isShowing());
        assertTrue(player().getWeaponAmounts().isEmpty());

        Game.click(dialog.findViewById(R.id.picker_plus));
        Game.click(dialog.findViewById(R.id.button_buy));
        assertFalse(dialog.isShowing());
        assertEquals(new Amount(500), player().getAmount("gold"));
        assertEquals(new Amount(10), player().getWeaponAmounts().get("sword"));
        // The list row shows the new count once the dialog has closed.
        assertEquals("10", text(list.getChildAt(1), R.id.gear_count));
    }

    @Test
    public void buyMaxTakesTheScarcestCostAndEquipmentGoesToEquipment() {
        // With 1,000 gold and no wood, max for the shield is 0, because wood is part of its cost.
        player().getPlayerAmounts().put("gold", new Amount(0, 1));
        open("blacksmith");
        RecyclerView list = (RecyclerView) find(R.id.gear_list);
        Game.click(list.getChildAt(1));
        Game.click(list.getChildAt(2).findViewById(R.id.warehouse_button));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Shield", text(dialog, R.id.gear_name));
        Game.click(dialog.findViewById(R.id.buy_max));
        assertEquals("0", text(dialog, R.id.picker_value));

        // With 161 wood, max offers 2. Buying leaves 760 gold and 1 wood, so a shield costs 120
        // gold and 80 wood: wood allows 2, gold would allow 8, and the scarcer cost wins. Shields
        // go to equipment stock, leaving weapons empty.
        player().getPlayerAmounts().put("wood", new Amount(161));
        Game.click(dialog.findViewById(R.id.buy_max));
        assertEquals("2", text(dialog, R.id.picker_value));
        Game.click(dialog.findViewById(R.id.button_buy));
        assertEquals(new Amount(2), player().getEquipmentAmounts().get("shield"));
        assertTrue(player().getWeaponAmounts().isEmpty());
        assertEquals(new Amount(760), player().getAmount("gold"));
        assertEquals(new Amount(1), player().getAmount("wood"));
    }

    @Test
    public void showsMissionsAndDragsRegimentCards() {
        // The castle is opened twice, leaving by the back button in between, so the mission list
        // must be built the same way on a return visit.
        for (int visit = 0; visit < 2; visit++) {
            open("castle");
            RecyclerView missions = (RecyclerView) find(R.id.missionsPicker);
            // Position 1 is the first ordinary mission with 100 health. Position 10 is a named
            // milestone with a hint button and 1,000 health.
            assertEquals("Mission 1", text(item(missions, 1), R.id.mission_title));
            assertEquals(100, ((ProgressBar) item(missions, 1).findViewById(R.id.health_bar)).getMax());
            View milestone = item(missions, 10);
            assertEquals("Goblin Camp", text(milestone, R.id.mission_title));
            assertEquals(View.VISIBLE, milestone.findViewById(R.id.mission_hint_button).getVisibility());
            assertEquals(1000, ((ProgressBar) milestone.findViewById(R.id.health_bar)).getMax());
            Game.click(game.findViewById(R.id.back_button));
        }

        open("castle");
        RecyclerView cards = (RecyclerView) find(R.id.regimentPicker);
        // Dropping card A just past card B's left edge swaps them to B, A. Dropping A on the
        // empty-list strip at x 0 then moves it back to the front, and the list stays visible.
        drop(cards, cards.getChildAt(0), cards.getChildAt(1).getLeft() + 1);
        assertEquals("B", ((TextView) cards.getChildAt(0)).getText().toString());
        assertEquals("A", ((TextView) cards.getChildAt(1)).getText().toString());
        drop(find(R.id.tvEmptyListTop), cards.getChildAt(1), 0);
        assertEquals("A", ((TextView) cards.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, cards.getVisibility());
    }

    @Test
    public void keepsArmyAndLifetimeAmountsAcrossRestart() {
        // The regiment, both gear stocks and lifetime gold, all set before a pause and resume,
        // must come back unchanged afterwards.
        RegimentModel regiment = new RegimentModel();
        regiment.soldiers = 30;
        regiment.gear.weapon = "sword";
        player().addRegiment(regiment);
        player().getWeaponAmounts().put("sword", new Amount(30));
        player().getEquipmentAmounts().put("helmet", new Amount(7));
        player().getLifetimeAmounts().put("gold", new Amount(0, 0, 5));
        // Resume starts the clock again, so it is stopped before the looper is idled.
        controller.pause().resume();
        game.expansionLogic.stopUniverseTime();
        ShadowLooper.idleMainLooper();

        assertEquals(30, player().getPlayerRegiments().get(0).soldiers);
        assertEquals("sword", player().getPlayerRegiments().get(0).gear.weapon);
        assertEquals(new Amount(30), player().getWeaponAmounts().get("sword"));
        assertEquals(new Amount(7), player().getEquipmentAmounts().get("helmet"));
        assertEquals(new Amount(0, 0, 5), player().getLifetimeAmounts().get("gold"));
    }

    /**
     * Scrolls first so the holder is bound. findViewHolderForAdapterPosition returns null for
     * positions that are not laid out.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sends a drag start and then a drop to the target at the given x and height 1, both carrying
     * the dragged card as local state.
     */
    private static void drop(View target, View card, float x) {
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP}) {
            target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(x).setY(1).setLocalState(card).build());
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The row of a gear list whose owned count reads count.
     */
    private static View row(ViewGroup list, String count) {
        // Throws instead of returning null, so a missing row fails with the count that was looked
        // for.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.count)).getText().toString().equals(count))
                return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + count);
    }

    /**
     * Reads the text of the latest toast's view.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private CastlePlayerState player() {
        return (CastlePlayerState) game.playerLogic.getPlayer();
    }

    /**
     * Opens a building as a map tap does, with only the area's name set.
     */
    private void open(String name) {
        ClickableArea area = new ClickableArea();
        area.name = name;
        game.clickedArea(area);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Looks views up only inside the fragment now in the fragment container, not in the whole
     * activity.
     */
    private View find(int id) {
        return game.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
