/*
 * Reuses SlimResourceView unchanged except for getLayout, which returns the
 * castle_slim_resource_view layout resource; both constructors pass their arguments straight to
 * the superclass without further setup.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvira.idlecastle.R;
import com.dorvira.idlesystem.ui.controls.SlimResourceView;

/**
 * Slim resource row (icon and amount) with the castle's layout.
 */
public class CastleSlimResourceView extends SlimResourceView {

    public CastleSlimResourceView(Context context) {
        super(context);
    }

    public CastleSlimResourceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.castle_slim_resource_view;
    }
}
