/*
 * Rebuilds the castle picture each time it runs. Each name in order is looked up in the player's
 * universe, drawn in that order if found and skipped if not, and the composite replaces
 * areasHolder's image.
 */
package com.dorvira.idlecastle.views.modules;

import android.app.Activity;
import android.widget.ImageView;

import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;

public class CastleDrawRunnable implements Runnable {

    private Activity activity;
    private ImageView areasHolder;
    private String[] order;
    private IPlayerLogic playerLogic;

    public CastleDrawRunnable(Activity activity, ImageView areasHolder, IPlayerLogic playerLogic, String[] order) {
        this.activity = activity;
        this.areasHolder = areasHolder;
        this.playerLogic = playerLogic;
        this.order = order;
    }

    @Override
    public void run() {
        // The action starts from whatever areasHolder shows now, which after a first run is the
        // previous composite, so earlier overlays stay in the base.
        CastleDrawAction castleDrawAction = new CastleDrawAction(activity, areasHolder);

        for (String element : order) {
            IUniversePart part = PartTreeHelpers.findUniversePart(playerLogic.getPlayer().getUniverse(), element);
            if (part != null) castleDrawAction.Do(part);
        }

        areasHolder.setImageBitmap(castleDrawAction.finish());
    }
}
