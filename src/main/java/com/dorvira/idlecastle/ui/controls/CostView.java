/*
 * Shows a price as a resource icon next to an AmountView total. Each constructor calls init, which
 * inflates the cost_view layout into this view, binds both fields and, outside the layout editor,
 * injects the ResourceManager. setResourceSet relies on that injection to turn a resource set name
 * into the drawable that Picasso loads.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class CostView extends LinearLayout {

    private String resourceSet;

    @Inject
    ResourceManager resourceManager;

    @BindView(R.id.cost_resource)
    public ImageView resourceImage;
    @BindView(R.id.total_cost)
    public AmountView totalAmount;

    public CostView(Context context) {
        super(context);

        init();
    }

    public CostView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CostView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public String getResourceSet() {
        return resourceSet;
    }

    /**
     * Needs the injected resourceManager, which init leaves null in edit mode. Picasso shows the
     * transparent placeholder until the image arrives, then fits it to the image view.
     */
    public void setResourceSet(String resourceSet) {
        this.resourceSet = resourceSet;

        Picasso.with(getContext())
                .load(resourceManager.getActiveDrawableResource(resourceSet))
                .placeholder(R.drawable.transparent)
                .fit()
                .into(resourceImage);
    }

    private void init() {
        // Passing this as root attaches the layout's children to this view, so
        // ButterKnife.bind(this) can then find them by id.
        inflate(getContext(), R.layout.cost_view, this);
        ButterKnife.bind(this);

        if (!isInEditMode())
            Injector.get().inject(this);
    }
}
