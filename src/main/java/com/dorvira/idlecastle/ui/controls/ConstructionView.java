/*
 * Shows one construction schema: its result image and name, a requirements list, and a cost list.
 * In each requirement the count turns green when the player's matching universe part already has
 * at least that many. Each cost is drawn as a slim resource view, and timeElapsed recolours it
 * green or white depending on whether the player's amount of that resource is bigger than the
 * cost. showData stores the schema that timeElapsed reads, so it must be called first; both can be
 * called again, since the lists are cleared and rebuilt.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.construction.ConstructionSchema;
import com.dorvira.idlesystem.logic.domain.construction.Requirement;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.logic.utils.TextUtils;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.dorvira.idlesystem.ui.controls.SlimResourceView;
import com.microsoft.azure.mobile.utils.HandlerUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class ConstructionView
    extends LinearLayout {

    @BindView(R.id.unlocked_layout) public View unlockedLayout;
    @BindView(R.id.locked_layout) public View lockedLayout;
    @Inject
    ResourceManager resourceManager;

    @BindView(R.id.requirements_tab) public LinearLayout requirementsTab;
    @BindView(R.id.requirements_holder) public LinearLayout requirementsHolder;
    @BindView(R.id.prices_holder) public LinearLayout pricesHolder;
    @BindView(R.id.construction_result_image) public ImageView constructionResultImage;
    @BindView(R.id.construction_result_text) public TextView constructionResultTitle;
    @BindView(R.id.required_level_label) public TextView requiredLevelLabel;

    @Inject IPlayerLogic playerLogic;

    public ConstructionView(Context context) {
        super(context);
        init();
    }

    public ConstructionView(
        Context context,
        AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConstructionView(
        Context context,
        AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Kept so timeElapsed can compare held amounts with this schema's costs.
     */
    private ConstructionSchema schema;
    public void showData(ConstructionSchema schema, int architectLevel) {
        this.schema = schema;
        // Loads the result's active drawable with a transparent placeholder, sized to fit the
        // image view.
        Picasso.with(getContext())
               .load(resourceManager.getActiveDrawableResource(schema.resultResourceSet))
               .placeholder(R.drawable.transparent)
               .fit()
               .into(constructionResultImage);
        constructionResultTitle.setText(TextUtils.namify(schema.resultResourceSet));

        // A null or empty requirement list hides the tab; otherwise the holder is cleared first so
        // repeated calls do not stack rows.
        if (schema.requirements != null && schema.requirements.size() > 0) {
            requirementsTab.setVisibility(View.VISIBLE);
            requirementsHolder.removeAllViews();
            for (Requirement r : schema.requirements) {
                RequirementView reqElement = new RequirementView(getContext());
                Picasso.with(getContext())
                       .load(resourceManager.getActiveDrawableResource(r.resourceSet))
                       .placeholder(R.drawable.transparent)
                       .fit()
                       .into(reqElement.requirementImage);
                reqElement.requirementCount.setText(Integer.toString(r.amount));
                // Looks the requirement's resource set up in the player's universe tree to read
                // how many the player holds.
                IUniversePart playerPart = PartTreeHelpers.findUniversePart(playerLogic.getPlayer()
                                                                                       .getUniverse(), r.resourceSet);
                // Example: amount 3 and count 3 colour the count green; count 2 leaves the default
                // colour.
                if (playerPart.getCount() >= r.amount) {
                    reqElement.requirementCount.setTextColor(Color.GREEN);
                }
                requirementsHolder.addView(reqElement);
            }
        }
        else {
            requirementsTab.setVisibility(View.GONE);
        }

        // One cost view per resource key of the schema, each with the same font loaded from
        // assets.
        pricesHolder.removeAllViews();
        for (String res : schema.cost.keySet()) {
            SlimResourceView newCost = new CastleSlimResourceView(getContext());
            newCost.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            newCost.setResourceImage(res);
            newCost.setTotalAmount(schema.cost.get(res), AmountView.MAIN_NAME);
            newCost.setFont(TypefaceUtils.load(getContext().getAssets(), "fonts/Luminari-Mono.ttf"));
            pricesHolder.addView(newCost);
        }

        // Colours the new cost views right away instead of waiting for a tick.
        timeElapsed();
    }

    public void timeElapsed() {
        // Each child's resource set is read back from the view, so the children's order need not
        // follow the map's.
        for (int i = 0; i < pricesHolder.getChildCount(); i++) {
            final SlimResourceView cost = (SlimResourceView) pricesHolder.getChildAt(i);
            String resource = cost.getResourceSet();
            Amount currentAmount = playerLogic.getPlayer()
                                              .getAmount(resource);

            // Green only when isBiggerThan holds for the held amount against the cost, white
            // otherwise.
            updateUI(cost, currentAmount.isBiggerThan(schema.cost.get(resource)) ? Color.GREEN : Color.WHITE);
        }
    }

    /**
     * Posts the colour change to the UI thread; a null view is skipped.
     */
    private void updateUI(final SlimResourceView view, final int updateColor) {
        if (view != null) {
            HandlerUtils.runOnUiThread(new Runnable() {
                @Override
                public void
                run() {
                    view.setColor(updateColor);
                }
            });

        }
    }

    private void init() {
        // Inflated without a parent, so binding searches this view; it is then given match-parent
        // size and added as the only child.
        View view = inflate(getContext(), R.layout.construction_control, null);
        ButterKnife.bind(this, view);
        Injector.get().inject(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(view);
    }
}
