/*
 * A compound picker: it inflates a number picker, a buy-max button and two radio buttons, and
 * exposes all four as public fields. Checking the ten or hundred button sets the picker's step to
 * 10 or 100; a shared listener does this, attached only outside the layout editor.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;

public class ComplexNumberPicker
    extends LinearLayout {

    /**
     * Public so owners can read the value and handle the buy-max button directly.
     */
    @BindView(R.id.number_picker) public ScrollableNumberPicker numberPicker;
    @BindView(R.id.buy_max) public AppCompatButton buyMaxButton;
    @BindView(R.id.buy_ten) public RadioButton buyTen;
    @BindView(R.id.buy_hundred) public RadioButton buyHundred;

    public ComplexNumberPicker(Context context) {
        super(context);
        init();
    }

    public ComplexNumberPicker(
        Context context,
        AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ComplexNumberPicker(
        Context context,
        AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.complex_number_picker, this);
        ButterKnife.bind(this);
        // Outside edit mode both radio buttons share one listener, which tells them apart by id.
        if (!isInEditMode()) {
            buyTen.setOnCheckedChangeListener(checkedChangeListener);
            buyHundred.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void
        onCheckedChanged(
            CompoundButton buttonView,
            boolean isChecked) {
            // Reads the state from the button, which matches isChecked; an unchecked event leaves
            // the step as it is, so only the newly checked button sets it.
            boolean checked = buttonView.isChecked();

            switch (buttonView.getId()) {
                case R.id.buy_ten:
                    if (checked) {
                        // Example: checking the ten button makes each picker step 10.
                        numberPicker.setStepSize(10);
                    }
                    break;
                case R.id.buy_hundred:
                    if (checked) {
                        numberPicker.setStepSize(100);
                    }
                    break;
            }
        }
    };
}
