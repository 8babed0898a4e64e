/*
 * A horizontal strip that shows a resource icon beside an amount, with the layout supplied by each
 * subclass. Every constructor runs init, which inflates that layout into this view, has Setup's
 * component inject the ResourceManager (except in the layout editor), and then finds the two child
 * views by position. The font, colour, size and clickable setters all forward to the AmountView.
 */
package com.dorvira.idlesystem.ui.controls;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvira.idlesystem.R;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.setup.Setup;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public abstract class SlimResourceView extends LinearLayout {
    @Inject ResourceManager resourceManager;
    ImageView resourceImage;
    AmountView totalAmount;
    /**
     * Holds the last name given to setResourceImage. It is null until that method is first called.
     */
    private String resourceSet;

    public SlimResourceView(Context context) {
        super(context);
        init();
    }

    public SlimResourceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlimResourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Picasso loads the drawable id that ResourceManager reports as active for this name, shows a
     * transparent placeholder while loading, and scales the image to the view's bounds. This needs
     * the injected resourceManager, which is left null when the view is in edit mode.
     */
    public void setResourceImage(String resource){
        resourceSet = resource;
        Picasso.with(getContext())
                .load(resourceManager.getActiveDrawableResource(resource))
                .placeholder(R.drawable.transparent)
                .fit()
                .into(resourceImage);
    }

    public void setFont(Typeface typeFace){
        totalAmount.setFont(typeFace);
    }

    public void setColor(int color){
        totalAmount.setColor(color);
    }

    public void setBaseColor(int baseColor) {
        totalAmount.setBaseColor(baseColor);
    }

    public void setSize(int size) {
        totalAmount.setTextSizes(size);
    }

    public String getResourceSet() {
        return resourceSet;
    }

    public void setTotalAmount(Amount amount, int configuration){
        // A null amount is ignored, so the amount shown before stays on screen.
        if(amount != null){
            totalAmount.setAmount(amount, configuration);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Passes the same flag to the amount view, so the child's clickable state matches this
        // view's.
        totalAmount.setClickable(clickable);
    }

    private void init(){
        // Inflation has to come before injectViews, because the views are looked up among the
        // children that this call attaches to this view.
        inflate(getContext(), getLayout(), this);
        if(!isInEditMode()) {
            Setup.dependencyComponent.inject(this);
        }
        injectViews();
    }

    private void injectViews(){
        // Layout rule: the first child must be a LinearLayout, with an ImageView at index 0 and an
        // AmountView at index 1. Any other shape fails here with a cast or null error.
        LinearLayout horizontalLayout = (LinearLayout)getChildAt(0);
        resourceImage = (ImageView)horizontalLayout.getChildAt(0);
        totalAmount = (AmountView)horizontalLayout.getChildAt(1);
    }

    /**
     * This is called from the superclass constructor, so the override runs before any field
     * initialisers in the subclass.
     */
    protected abstract int getLayout();
}
