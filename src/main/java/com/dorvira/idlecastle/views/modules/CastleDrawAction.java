/*
 * Composites the castle picture. The constructor copies the bitmap shown in the given ImageView
 * onto a new bitmap with its own canvas, each Do call draws one part's overlay on top, and finish
 * returns the result. Overlays are drawn in call order, so later parts cover earlier ones. The
 * ImageView's drawable must be a BitmapDrawable, or the cast fails.
 */
package com.dorvira.idlecastle.views.modules;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.utils.CastleResourceManager;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.utils.tree.ITreeAction;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class CastleDrawAction implements ITreeAction<IUniversePart> {

    @Inject
    CastleResourceManager resourceManager;

    private Context context;
    private Bitmap bitmap;
    private Canvas castleCanvas;

    public CastleDrawAction(Context context, ImageView castleImage) {
        this.context = context;

        // resourceManager is filled here, before any Do call uses it.
        Injector.get().inject(this);

        BitmapDrawable base = (BitmapDrawable) castleImage.getDrawable();
        Bitmap baseBitmap = base.getBitmap();

        // A new bitmap of the same size and config is drawn on, so the base image's own bitmap is
        // left unchanged.
        bitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(),
                baseBitmap.getConfig());

        castleCanvas = new Canvas(bitmap);
        castleCanvas.drawBitmap(baseBitmap, new Matrix(), null);
    }

    @Override
    public void Do(IUniversePart element) {
        int resource;

        //Dont draw objects with count 0 or the disabled
        if (!element.getEnabled() || element.getCount() <= 0) return;

        //Cottage visuals depend on the count, others use the base image
        if (element.getResourceSet().equals("cottage")) {
            resource = resourceManager.getCastleDrawResource(element.getResourceSet(), element.getCount());
        } else {
            resource = resourceManager.getCastleDrawResource(element.getResourceSet(), 0);
        }

        BitmapDrawable bitmapDraw = (BitmapDrawable) context.getResources().getDrawable(resource);
        Bitmap overlay = bitmapDraw.getBitmap();

        // The overlay is drawn unscaled at the top-left corner, so it lines up only if its size
        // matches the base image.
        if (!overlay.isRecycled()) castleCanvas.drawBitmap(overlay, 0, 0, null);
        else Logger.d("Recycled bitmap " + element.getResourceSet());
    }

    /**
     * Returns the same bitmap the canvas draws into, so any later Do call would still change it.
     */
    public Bitmap finish() {
        return bitmap;
    }
}
