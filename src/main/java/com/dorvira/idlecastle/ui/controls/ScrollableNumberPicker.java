/*
 * Keeps an int value in a horizontal row inflated from scrollable_number_picker, showing it in the
 * picker_value text. Every change goes through setValue, which clamps to 0..maxValue, updates the
 * text and notifies the listener, so the buttons, setMaxValue and outside callers all follow the
 * same rules. init runs in every constructor and must come first, since it sets valueText.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvira.idlecastle.R;

/**
 * Value between 0 and a maximum, moved by the step size with the minus and plus buttons. Every
 * change is reported to the listener.
 */
public class ScrollableNumberPicker extends LinearLayout {

    private TextView valueText;
    private ScrollableNumberPickerListener listener;
    // Starts at one step of ten, the smallest step ComplexNumberPicker offers.
    private int value = 10;
    /**
     * Integer.MAX_VALUE leaves the value with no practical upper limit until setMaxValue is
     * called.
     */
    private int maxValue = Integer.MAX_VALUE;
    private int stepSize = 10;

    public ScrollableNumberPicker(Context context) {
        super(context);
        init();
    }

    public ScrollableNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollableNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setListener(ScrollableNumberPickerListener listener) {
        this.listener = listener;
    }

    public int getValue() {
        return value;
    }

    /**
     * Clamps to 0..maxValue, shows the result and reports it to the listener.
     */
    public void setValue(int newValue) {
        // Example with value 10, step 10 and max 25: plus gives 20, plus again clamps 30 to 25,
        // and minus from 5 gives -5, clamped to 0.
        value = Math.max(0, Math.min(newValue, maxValue));
        valueText.setText(Integer.toString(value));
        if (listener != null)
            listener.onNumberPicked(value);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        // Re-runs setValue so a value above the new maximum is lowered at once; the listener is
        // called even when the value does not change.
        setValue(value);
    }

    public void setStepSize(int stepSize) {
        this.stepSize = stepSize;
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(getContext(), R.layout.scrollable_number_picker, this);
        valueText = (TextView) findViewById(R.id.picker_value);
        valueText.setText(Integer.toString(value));

        findViewById(R.id.picker_minus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(value - stepSize);
            }
        });
        findViewById(R.id.picker_plus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(value + stepSize);
            }
        });
    }
}
