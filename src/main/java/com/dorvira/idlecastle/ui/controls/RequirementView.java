/*
 * Compound view that pairs a requirement image with a count text and holds no data logic; callers
 * set the public fields directly. Each constructor inflates requirement_control without a parent,
 * binds the fields against that inflated view and adds it as the only child.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;

public class RequirementView extends LinearLayout {
    @BindView(R.id.requirement_image)
    public ImageView requirementImage;

    @BindView(R.id.requirement_count)
    public TextView requirementCount;

    public RequirementView(Context context) {
        super(context);
        init();
    }

    public RequirementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RequirementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With a null root the inflated view is not yet attached, so the binding runs against it
        // explicitly before addView.
        View view = inflate(getContext(), R.layout.requirement_control, null);
        ButterKnife.bind(this, view);
        addView(view);
    }
}
