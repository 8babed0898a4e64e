/*
 * Overrides setEnabled so alpha follows the state, 1 when enabled and 0.5 when disabled; the
 * constructors add nothing beyond the superclass.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Wide button that is drawn faded while disabled.
 */
public class StateWideButton extends AppCompatButton {

    public StateWideButton(Context context) {
        super(context);
    }

    public StateWideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
