/*
 * Drives the castle map on the main screen through its views. Tests decode building bitmaps and
 * compare pixels of the drawn castle. They send synthetic touches to the hotspot image and read
 * which fragment ends up in the container, and they page through the warehouse pager. Each test
 * gets a fresh activity from start, with the universe clock stopped. stop tears that activity down
 * through pause, stop and destroy.
 */
package com.dorvira.idlecastle.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.dorvira.idlecastle.Game;
import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.controls.WarehouseView;
import com.dorvira.idlecastle.views.fragments.ArchitectFragment;
import com.dorvira.idlecastle.views.fragments.AreaFragment;
import com.dorvira.idlecastle.views.fragments.BarracksFragment;
import com.dorvira.idlecastle.views.fragments.BlacksmithFragment;
import com.dorvira.idlecastle.views.fragments.CastleFragment;
import com.dorvira.idlecastle.views.fragments.ResourceFragment;
import com.dorvira.idlesystem.logic.domain.Amount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The castle panel of the main screen: the map drawn from the parts, its hotspots, and the
 * warehouse. Points are in the castle images' own pixels (240×320, see castle_hotspots).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTest {

    /**
     * Set in start before each test; stop needs this same controller to tear the activity down.
     */
    private ActivityController<MainActivity> game;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        game = Game.start();
        activity = game.get();
        // Stopped so that income ticks do not change gold or the views during the assertions.
        activity.expansionLogic.stopUniverseTime();
    }

    @After
    public void stop() {
        game.pause().stop().destroy();
    }

    @Test
    public void buyingAPartsFirstUnitDrawsItOnTheCastle() {
        // The pixel at the same point of the sawmill overlay's own image; the castle must not show
        // that colour before the first purchase.
        int overlay = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sawmill_map).getPixel(177, 205);
        assertNotEquals(overlay, castlePixel(177, 205));

        Bundle data = new Bundle();
        data.putString("name", "sawmill");
        // Opens the sawmill's area screen with its name passed in the arguments.
        activity.getNavigator().open(AreaFragment.class, data);
        ShadowLooper.idleMainLooper();
        // Gold is added first so that the buy has funds.
        activity.playerLogic.getPlayer().addBonus("gold", new Amount(0, 1));
        Game.click(fragment().getView().findViewById(R.id.button_buy));

        // After the buy, the castle bitmap carries the overlay's colour at that point.
        assertEquals(overlay, castlePixel(177, 205));
    }

    @Test
    public void aTapOnABuildingsColourOpensItsScreenWhileNoBackIsAvailable() {
        // Each row holds the image x, the image y, the expected fragment class, and the expected
        // name argument, or null for screens opened without one.
        Object[][] buildings = {
                {62, 205, ResourceFragment.class, "farm"},
                {177, 205, ResourceFragment.class, "sawmill"},
                {45, 130, ArchitectFragment.class, null},
                {120, 130, BarracksFragment.class, null},
                {195, 130, BlacksmithFragment.class, null},
                {120, 52, CastleFragment.class, null}};
        for (Object[] building : buildings) {
            assertTrue(tapMap((int) building[0], (int) building[1]));
            Fragment opened = fragment();
            assertEquals(building[2], opened.getClass());
            // A screen with no arguments counts as a null name, which matches the null rows.
            assertEquals(building[3], opened.getArguments() == null ? null : opened.getArguments().getString("name"));

            // While a screen is open, the map refuses taps, even on the architect point, and the
            // open fragment stays the same.
            assertFalse(tapMap(45, 130));
            assertEquals(opened, fragment());
            // Back returns to the map, so the next row's tap is accepted again.
            Game.click(activity.backButton);
        }
    }

    @Test
    public void theWarehouseShowsResourcesWeaponsAndEquipmentUntilBack() {
        ViewPager pager = activity.findViewById(R.id.warehouse_pager);
        Game.click(activity.warehouseButton);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(3, pager.getAdapter().getCount());

        TreeSet<String> titles = new TreeSet<>();
        // Each page is selected in turn so the pager builds its view. The TreeSet removes repeats
        // from neighbouring pages the pager also holds, and sorts the titles for the string
        // compare.
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < pager.getChildCount(); i++) {
                titles.add(((WarehouseView) pager.getChildAt(i)).warehouseTitle.getText().toString());
            }
        }
        assertEquals("[Equipment, Resources, Weapons]", titles.toString());

        // Back hides both the pager and the back button itself.
        Game.click(activity.backButton);
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(View.GONE, activity.backButton.getVisibility());
    }

    private Fragment fragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private int castlePixel(int x, int y) {
        // The cast holds only while areasHolder's drawable is a BitmapDrawable; otherwise it
        // throws.
        Bitmap castle = ((BitmapDrawable) activity.areasHolder.getDrawable()).getBitmap();
        return castle.getPixel(x, y);
    }

    /** Taps the hotspot image at a point of the image; true when the map took the tap. */
    private boolean tapMap(int x, int y) {
        // The image matrix maps image pixels to view coordinates, so points taken from
        // castle_hotspots land in the right place at any scale.
        float[] point = {x, y};
        activity.clickableAreas.getImageMatrix().mapPoints(point);
        long now = SystemClock.uptimeMillis();
        // Only the return value of the down event is reported. The up event completes the tap, and
        // idling the looper runs posted work such as a fragment change.
        boolean taken = activity.clickableAreas.dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
        activity.clickableAreas.dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, point[0], point[1], 0));
        ShadowLooper.idleMainLooper();
        return taken;
    }
}
