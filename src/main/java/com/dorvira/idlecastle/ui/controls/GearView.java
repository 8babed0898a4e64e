/*
 * Round framed image view that shows the active drawable for a resource set, loaded through
 * Picasso. init injects the ResourceManager outside the layout editor, pads 8dp on every side and
 * sets the circular frame as background. setGearImage then loads the picture and records the set
 * name for getResourceSet.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.ui.utils.SizeConverters;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class GearView extends AppCompatImageView {

    private String resourceSet;

    @Inject
    ResourceManager resourceManager;

    public GearView(Context context) {
        super(context);

        init();
    }

    public GearView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public GearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Needs the injected resourceManager, which is null in edit mode; the set name is stored only
     * after the load has been started.
     */
    public void setGearImage(String resourceSet) {
        Picasso.with(getContext())
                .load(resourceManager.getActiveDrawableResource(resourceSet))
                .placeholder(R.drawable.transparent)
                .fit()
                .into(this);
        this.resourceSet = resourceSet;
    }

    public String getResourceSet() {
        return resourceSet;
    }

    private void init() {
        if (!isInEditMode())
            Injector.get().inject(this);

        // Equal padding on all four sides keeps the image centred inside the circular background.
        int pad = SizeConverters.convertDpToPixel(8, getContext());
        setPadding(pad, pad, pad, pad);
        setBackground(getContext().getResources().getDrawable(R.drawable.window_filled_frame_circle));

        inflate(getContext(), R.layout.gear_view, null);
    }
}
