/*
 * Wraps the summary_element layout in a RelativeLayout and exposes its image, count, name and
 * income views as public fields for callers to fill.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlesystem.ui.controls.AmountView;

public class SummaryElementView extends RelativeLayout {
	@BindView(R.id.summary_image)
	public ImageView summaryImage;

    @BindView(R.id.element_count)
    public TextView elementCount;


    @BindView(R.id.element_name)
    public TextView elementName;

    @BindView(R.id.summary_income)
    public AmountView summaryIncome;

    public SummaryElementView(Context context) {
        super(context);
        init();
    }

    public SummaryElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SummaryElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated with no parent, so its root layout params are dropped. Binding
        // against view finds the children in that inflated tree, and the explicit MATCH_PARENT
        // params then make it fill this container once added.
        View view = inflate(getContext(), R.layout.summary_element, null);
        ButterKnife.bind(this, view);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(view);
    }
}
