/*
 * Draws one square tile for a universe part, with its image, name, income, owned count and a buy
 * hint, and tints the name and count green while the player can afford the next unit. showData
 * picks what to show, replacing an unconstructed part with a placeholder part whose resource set
 * is "locked", and then calls timeElapsed. Because timeElapsed is public, it can be rerun later to
 * refresh affordability against the player's current amounts. It passes its verdict through
 * currentState to the updateUI runnable, which it posts to the activity's UI thread.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.model.CastleUniversePart;
import com.dorvira.idlecastle.views.MainActivity;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.domain.UniversePart;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.squareup.picasso.Picasso;

import java.util.Set;

import javax.inject.Inject;

public class ElementTile extends LinearLayout {

    @BindView(R.id.element_image)
    public ImageView elementImage;
    @BindView(R.id.element_name)
    public TextView elementName;
    @BindView(R.id.element_amount)
    public AmountView elementAmount;
    @BindView(R.id.element_buy)
    public TextView elementBuy;
    @BindView(R.id.element_count)
    public TextView elementCount;

    /**
     * The part the tile currently shows; only showData sets it, either to the given part or to a
     * new locked placeholder.
     */
    private IUniversePart actualPart;

    @Inject
    CastleExpansionLogic universeLogic;
    @Inject
    IPlayerLogic playerLogic;
    @Inject
    ResourceManager resourceManager;

    /**
     * Marker values for currentState that are only compared with each other in updateUI, which
     * leaves the colours unchanged for any other value; a tile starts unavailable.
     */
    private static final int stateAvailable = 666;
    private static final int stateUnavailable = 667;
    private int currentState = stateUnavailable;

    public ElementTile(Context context) {
        super(context);
        Init();
    }

    public ElementTile(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    public ElementTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // keep the tile square, sized by its width
        int w = getMeasuredWidth();
        // Measuring again with the width as an exact height lays the children out at the square
        // size; a tile 300px wide is measured at 300 x 300, whatever height the parent offered.
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY));
    }

    public void showData(IUniversePart data) {
        // The cast requires a CastleUniversePart; any other IUniversePart implementation throws
        // ClassCastException here.
        boolean constructed = ((CastleUniversePart) data).getConstructed();
        boolean active = data.getEnabled();
        if (constructed) {
            actualPart = data;
        } else {
            // An unconstructed part is never shown; a blank UniversePart with the locked resource
            // set takes its place, and that makes timeElapsed mark the tile unavailable.
            actualPart = new UniversePart();
            actualPart.setResourceSet("locked");
            elementAmount.setVisibility(GONE);
        }

        Picasso.with(getContext())
                .load(active ? resourceManager.getActiveDrawableResource(actualPart.getResourceSet())
                        : resourceManager.getInactiveDrawableResource(actualPart.getResourceSet()))
                .placeholder(R.drawable.transparent)
                .fit()
                .into(elementImage);

        setBackgroundResource(android.R.color.transparent);

        elementName.setTextColor(Color.WHITE);
        elementName.setText(actualPart.getName());

        elementCount.setVisibility(INVISIBLE);
        elementAmount.setVisibility(VISIBLE);

        AmountSet income = actualPart.getIncome(CastleExpansionLogic.blackHoleMultiplier);
        // A part with no subparts whose income set reports any() shows its income and count only
        // when enabled; when disabled it shows an income of 0 and the buy hint. Parts with
        // subparts or no income never show the buy hint.
        if (actualPart.getSubparts() == null && income != null && income.any()) {
            if (active) {
                setIncome(income.get(actualPart.getIncomeResourceSet()));
                setElementCount(actualPart.getCount());
            } else
                setIncome(new Amount(0));
            elementBuy.setVisibility(active ? INVISIBLE : VISIBLE);
        } else {
            if (income != null && income.any())
                setIncome(income.get(actualPart.getIncomeResourceSet()));
            else
                elementAmount.setVisibility(GONE);
            elementBuy.setVisibility(INVISIBLE);
        }

        // Runs the affordability check at once, so the colour matches the data just shown.
        timeElapsed();
    }

    public void setElementCount(int count) {
        if (elementCount.getVisibility() == INVISIBLE)
            elementCount.setVisibility(VISIBLE);
        // A count of 3 is shown as "x 3".
        elementCount.setText("x " + Integer.toString(count));
    }

    public void setIncome(Amount amount) {
        elementAmount.setAmount(amount, AmountView.TILE);
    }

    private void Init() {
        setOrientation(VERTICAL);

        View view = inflate(getContext(), R.layout.element_tile, null);
        ButterKnife.bind(this, view);
        addView(view);

        Injector.get().inject(this);
    }

    /**
     * showData must run first, because actualPart is null until then. A part counts as affordable
     * only if, for every price resource, the player's amount isBiggerThan the price of the next
     * unit, priced at the owned count as on the buy screen. A missing player amount ends the check
     * as unaffordable. An empty price set counts as affordable.
     */
    public void timeElapsed() {
        if (actualPart.isParent() ||
                actualPart.getResourceSet().equals("locked")) {
            currentState = stateUnavailable;
        } else {
            Set<String> prices = actualPart.getPriceResources();

            // enough starts true, so a part with no price resources ends up available.
            boolean enough = true;
            for (String price : prices) {
                Amount current = playerLogic.getPlayer().getAmount(price);
                Amount cost = actualPart.getPotentialPrice(price, actualPart.getCount());
                if (current == null) {
                    enough = false;
                    break;
                } else if (cost == null || !current.isBiggerThan(cost))
                    enough = false;
            }

            currentState = enough ? stateAvailable : stateUnavailable;
        }
        ((MainActivity) getContext()).runOnUiThread(updateUI);
    }

    /**
     * Reads currentState when it runs, not when it is posted, so several pending posts all apply
     * the latest state.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            switch (currentState) {
                case stateAvailable:
                    elementName.setTextColor(Color.GREEN);
                    elementCount.setTextColor(Color.GREEN);
                    break;
                case stateUnavailable:
                    elementName.setTextColor(Color.WHITE);
                    elementCount.setTextColor(Color.WHITE);
                    break;
                default:
                    break;
            }
        }
    };
}
