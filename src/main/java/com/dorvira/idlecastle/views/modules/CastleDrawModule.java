/*
 * Connects the castle scene to touches and redraws. The constructor injects dependencies,
 * registers as draw responder on expansionLogic, loads clickable area definitions and a draw order
 * from raw JSON, and builds one CastleDrawRunnable that every redraw reuses. A touch is resolved
 * by the pixel color under the finger in clickableAreas, matched against each area's color.
 * areaResponsive is also cast to Activity, so it has to be one.
 */
package com.dorvira.idlecastle.views.modules;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.common.IDrawResponder;
import com.dorvira.idlecastle.model.ClickableArea;
import com.dorvira.idlecastle.views.modules.common.IAreaResponse;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.utils.JSONResourceReader;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import javax.inject.Inject;

public class CastleDrawModule implements View.OnTouchListener, IDrawResponder {

    @Inject
    IPlayerLogic playerLogic;

    @Inject
    ResourceManager resourceManager;

    @Inject
    CastleExpansionLogic expansionLogic;

    /**
     * Loaded from R.raw.clickable; each area's color string is parsed again on every matching
     * touch.
     */
    private ClickableArea[] clickables;

    private ImageView clickableAreas;
    private ImageView areasHolder;
    private IAreaResponse areaResponsive;
    private CastleDrawRunnable drawRunnable;

    public CastleDrawModule(ImageView clickableAreas, ImageView areasHolder, Resources resources, IAreaResponse areaResponsive) {
        // Injection comes first because expansionLogic and resourceManager are used below.
        Injector.get().inject(this);

        this.areaResponsive = areaResponsive;
        this.clickableAreas = clickableAreas;
        this.areasHolder = areasHolder;

        expansionLogic.addDrawResponder(this);

        JSONResourceReader reader = new JSONResourceReader(resources, R.raw.clickable);
        clickables = reader.constructUsingGson(ClickableArea[].class);

        this.clickableAreas.setOnTouchListener(this);

        // The draw order is read through the injected resourceManager's Resources, not the
        // Resources passed to the constructor.
        JSONResourceReader orderReader = new JSONResourceReader(resourceManager.getResources(), R.raw.draworder);
        String[] drawOrder = orderReader.constructUsingGson(String[].class);

        drawRunnable = new CastleDrawRunnable((Activity)areaResponsive, areasHolder, playerLogic, drawOrder);
    }

    /**
     * Posted to the activity's UI thread because the runnable sets an ImageView's bitmap.
     */
    public void redraw() {
        ((Activity)areaResponsive).runOnUiThread(drawRunnable);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With navigation disabled the event is not consumed (false); with it enabled every event
        // is consumed, but only ACTION_UP acts.
        if (areaResponsive.touchNavigationEnabled()) {
            int action = event.getAction();
            int evX = (int) event.getX();
            int evY = (int) event.getY();
            int touchedRGB = 0;

            switch (action) {
                case MotionEvent.ACTION_UP:
                    // A release outside the view has no hotspot pixel
                    if (evX < 0 || evY < 0 || evX >= clickableAreas.getWidth() || evY >= clickableAreas.getHeight()) {
                        break;
                    }
                    touchedRGB = getHotspotColor(evX, evY);

                    ClickableArea match = null;
                    // The first area within tolerance wins, so the order in the JSON decides
                    // between similar colors.
                    for (ClickableArea clickArea : clickables) {
                        if (closeMatch(Color.parseColor(clickArea.area), touchedRGB, 10)) {
                            match = clickArea;
                            break;
                        }
                    }

                    if (match != null) {
                        areaResponsive.clickedArea(match);
                    }

                    break;

                default:
                    break;
            }

            return true;
        }

        return false;
    }

    /**
     * Renders the view into its drawing cache and copies it, so the color read is the one
     * displayed at x,y in view coordinates, after any scaling.
     */
    private int getHotspotColor(int x, int y) {
        clickableAreas.setDrawingCacheEnabled(true);
        Bitmap hotspots = Bitmap.createBitmap(clickableAreas.getDrawingCache());
        clickableAreas.setDrawingCacheEnabled(false);
        return hotspots.getPixel(x, y);
    }

    /**
     * Alpha is ignored, and each of red, green and blue may differ by at most tolerance. With
     * tolerance 10, an area of #FF0000 matches a touched (250, 5, 0), since the differences are 5,
     * 5 and 0. It does not match (240, 0, 0), where red differs by 15.
     */
    private boolean closeMatch(int color1, int color2, int tolerance) {
        if (Math.abs(Color.red(color1) - Color.red(color2)) > tolerance) return false;
        if (Math.abs(Color.green(color1) - Color.green(color2)) > tolerance) return false;
        if (Math.abs(Color.blue(color1) - Color.blue(color2)) > tolerance) return false;

        return true;
    }

    @Override
    public void drawNeeded() {
        redraw();
    }
}
