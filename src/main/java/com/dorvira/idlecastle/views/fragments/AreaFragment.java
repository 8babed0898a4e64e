/*
 * Shows one universe part, chosen by name, and lets the player buy one, ten or the maximum
 * affordable number of it. The name comes from the arguments or saved state, and the part is
 * looked up in the player's universe tree. initializeOffer sets name and image, then refreshCounts
 * builds one cost row per price resource, computes the total cost and the income for the offered
 * count, and stores the cost in currentOfferCosts. recolorize then compares the player's amounts
 * with those costs, colours each row and enables the buy button only when every row is affordable.
 * Between onResume and onPause, expansion time ticks rerun that check on the UI thread.
 */
package com.dorvira.idlecastle.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.Genesis;
import com.dorvira.idlecastle.ui.controls.CostView;
import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.ITimeListener;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.common.messages.IMessenger;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.domain.PriceModel;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.squareup.picasso.Picasso;

import java.util.Set;

import javax.inject.Inject;

public class AreaFragment extends BaseFragment implements ITimeListener {

    @Inject
    Genesis genesis;
    @Inject
    CastleExpansionLogic universeLogic;
    @Inject
    ResourceManager resourceManager;
    @Inject
    IPlayerLogic playerLogic;
    @Inject
    IExpansionValuesProvider expansionValuesProvider;
    @Inject
    IMessenger messenger;

    @BindView(R.id.element_name)
    TextView elementName;

    @BindView(R.id.element_image)
    ImageView elementImage;

    @BindView(R.id.buy_one)
    RadioButton buyOne;

    @BindView(R.id.buy_ten)
    RadioButton buyTen;

    @BindView(R.id.buy_max)
    RadioButton buyMax;

    @BindView(R.id.buy_option_group)
    RadioGroup buyOptionsGroup;

    @BindView(R.id.cost_holder)
    LinearLayout costHolder;

    @BindView(R.id.element_count)
    TextView elementCount;

    @BindView(R.id.buy_count)
    TextView buyCount;

    @BindView(R.id.income_increase)
    AmountView incomeIncrease;

    @BindView(R.id.income_resource)
    ImageView incomeResource;

    @BindView(R.id.button_buy)
    Button buttonBuy;

    @BindView(R.id.button_cancel)
    ImageButton buttonCancel;

    @BindView(R.id.buy_result)
    TextView buyResult;

    @BindView(R.id.resource_income_layout)
    View resourceIncomeLayout;

    /**
     * Static, so the chosen buy mode is shared by every AreaFragment and kept when a new one is
     * opened.
     */
    private static int buyGlobalCheckedConfiguration = R.id.buy_one;
    /**
     * 1 or 10 for fixed modes. -1 requests max, and refreshCounts replaces it with the affordable
     * count it computes.
     */
    private int offeredCount = 1;

    /**
     * When true, cancel sends this part's name back as "backFrom".
     */
    private boolean gridBackAvailable;

    private IUniversePart offer;
    /**
     * Total price per resource for the current offer; the buy click passes it to buyUniversePart
     * and recolorize compares the player's amounts against it.
     */
    private AmountSet currentOfferCosts;
    private String name;
    private int colorGreen;

    /**
     * Each mode change fires twice, once for the button losing its check and once for the one
     * gaining it. Only the checked branch acts, so the offer is rebuilt once.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            boolean checked = buttonView.isChecked();
            switch (buttonView.getId()) {
                case R.id.buy_ten:
                    if (checked) {
                        buyGlobalCheckedConfiguration = R.id.buy_ten;
                        offeredCount = 10;
                        initializeOffer(offeredCount);
                    }
                    break;
                case R.id.buy_max:
                    if (checked) {
                        buyGlobalCheckedConfiguration = R.id.buy_max;
                        offeredCount = -1;
                        initializeOffer(offeredCount);
                    }
                    break;
                case R.id.buy_one:
                    if (checked) {
                        buyGlobalCheckedConfiguration = R.id.buy_one;
                        offeredCount = 1;
                        initializeOffer(offeredCount);
                    }
                    break;
            }
        }
    };

    private Animation.AnimationListener resultAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Hides the "Bought" label once its fade-out ends, so it takes no space until the next
            // purchase.
            buyResult.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area, container, false);
        ButterKnife.bind(this, view);
        Injector.get().inject(this);

        // Read once and reused for every affordable cost row and the enabled buy button.
        colorGreen = getActivity().getResources().getColor(R.color.green);

        Bundle arguments = getArguments();
        if (arguments != null) {
            name = arguments.getString("name");
            gridBackAvailable = arguments.getBoolean("gridBackAvailable", false);
        }
        // Read after the arguments, so saved values win when the fragment is recreated.
        if (savedInstanceState != null) {
            name = savedInstanceState.getString("name");
            gridBackAvailable = savedInstanceState.getBoolean("gridBackAvailable", false);
        }

        offer = PartTreeHelpers.findUniversePart(playerLogic.getPlayer().getUniverse(), name);
        // Builds the first offer with the field's current count, 1 on a fresh instance. The radio
        // check further down may rebuild it for the stored mode.
        initializeOffer(offeredCount);

        buttonBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No purchase is attempted without a part. Both count and costs are the ones last
                // computed by refreshCounts.
                boolean success = offer != null && universeLogic.buyUniversePart(offer, offeredCount, currentOfferCosts);
                if (success) {
                    // The offer is rebuilt after a purchase because the owned count, and with it
                    // the next prices, have changed. Max offers again as many as are now affordable.
                    initializeOffer(buyOptionsGroup.getCheckedRadioButtonId() == R.id.buy_max ? -1 : offeredCount);
                    buyResult.setVisibility(View.VISIBLE);
                    buyResult.setText("Bought");
                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setInterpolator(new AccelerateInterpolator());
                    // The label stays fully visible for 1000 ms, then fades out over 750 ms.
                    fadeOut.setStartOffset(1000);
                    fadeOut.setDuration(750);
                    buyResult.setAnimation(fadeOut);
                    fadeOut.setAnimationListener(resultAnimationListener);
                }
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridBackAvailable) {
                    Bundle args = new Bundle();
                    args.putString("backFrom", name);
                    getNavigator().goBack(args);
                } else {
                    getNavigator().goBack();
                }
            }
        });


        buyOne.setOnCheckedChangeListener(checkedChangeListener);
        buyTen.setOnCheckedChangeListener(checkedChangeListener);
        buyMax.setOnCheckedChangeListener(checkedChangeListener);
        // The listeners are attached first so this check runs them and rebuilds the offer for the
        // stored mode. For example, stored buy_ten calls initializeOffer(10).
        buyOptionsGroup.check(buyGlobalCheckedConfiguration);
        String incomeResourceSet = offer != null ? offer.getIncomeResourceSet() : null;
        // Parts with no income resource hide the whole income row instead of showing an empty
        // image.
        if (incomeResourceSet == null || incomeResourceSet.isEmpty()) {
            resourceIncomeLayout.setVisibility(View.GONE);
        } else {
            Picasso.with(getContext()).load(resourceManager.getActiveDrawableResource(offer.getIncomeResourceSet())).placeholder(R.drawable.transparent).fit().into(incomeResource);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", name);
        outState.putBoolean("gridBackAvailable", gridBackAvailable);
    }

    @Override
    public void onResume() {
        super.onResume();
        universeLogic.addTimeListener(this);
        // Recolours at once on resume, because the player's amounts may have changed while the
        // screen was paused.
        CheckCostsState();
    }

    @Override
    public void onPause() {
        // Guarded because unsubscribing from a null logic would throw.
        if (universeLogic != null) {
            universeLogic.removeTimeListener(this);
        }
        super.onPause();
    }

    @Override
    public void timeElapsed() {
        CheckCostsState();
    }

    private void CheckCostsState() {
        // Skips work before the views are bound or when no part was found for the name.
        if (buttonBuy == null || offer == null) {
            return;
        }
        // runOnUiThread runs recolorize immediately when already on the UI thread and posts it
        // there otherwise, since recolorize changes views.
        getActivity().runOnUiThread(recolorizeUpdate);
    }

    private Runnable recolorizeUpdate = new Runnable() {
        public void run() {
            recolorize();
        }
    };

    private void recolorize() {
        boolean isAllReqsFulfilled = true;
        // A row counts as affordable only when the player has that resource and isBiggerThan holds
        // against the stored cost. With no cost rows at all, the flag stays true and the button is
        // enabled.
        for (int i = 0; i < costHolder.getChildCount(); i++) {
            CostView costView = (CostView) costHolder.getChildAt(i);
            Amount playerAmount = playerLogic.getPlayer().getAmount(costView.getResourceSet());
            if (playerAmount == null) {
                isAllReqsFulfilled = false;
                costView.totalAmount.setColor(Color.WHITE);
            } else if (playerAmount.isBiggerThan(currentOfferCosts.get(costView.getResourceSet()))) {
                costView.totalAmount.setColor(colorGreen);
            } else {
                isAllReqsFulfilled = false;
                costView.totalAmount.setColor(Color.WHITE);
            }
        }
        buttonBuy.setTextColor(isAllReqsFulfilled ? colorGreen : Color.WHITE);
        buttonBuy.setEnabled(isAllReqsFulfilled);
    }

    private void initializeOffer(int count) {

        // Tries the lookup again because the part may not have existed when onCreateView ran; if
        // it is still missing, the views are left unchanged.
        if (offer == null) {
            offer = PartTreeHelpers.findUniversePart(playerLogic.getPlayer().getUniverse(), name);
            if (offer == null) {
                return;
            }
        }

        elementName.setText(offer.getName());
        // Disabled parts show their inactive drawable.
        Picasso.with(getContext()).load(
                offer.getEnabled() ?
                        resourceManager.getActiveDrawableResource(offer.getResourceSet()) :
                        resourceManager.getInactiveDrawableResource(offer.getResourceSet())
        ).placeholder(R.drawable.transparent).into(elementImage);

        refreshCounts(count);
        recolorize();
    }

    private void refreshCounts(int count) {
        Set<String> costResources = offer.getPriceResources();
        String[] resourcesOrder = genesis.getResourcesOrder();
        elementCount.setText(Integer.toString(offer.getCount()));
        // Rows are created only on the first call, in the resource order from genesis and only for
        // resources this part's price uses. Later calls update the existing rows.
        if (costHolder.getChildCount() == 0) {
            for (String resource : resourcesOrder) {
                if (costResources.contains(resource)) {
                    CostView newCost = new CostView(getContext());
                    newCost.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    newCost.setResourceSet(resource);
                    costHolder.addView(newCost);
                }
            }
        }

        currentOfferCosts = new AmountSet();
        // A count of -1 offers as many as the player can afford
        if (count == -1) {
            // Max mode lets PriceModel work out both the count and the per-resource costs from the
            // player's current amounts.
            PriceModel maxPrices = new PriceModel(expansionValuesProvider, offer, playerLogic.getPlayer().getPlayerAmounts(), true);
            offeredCount = maxPrices.count;
            currentOfferCosts = maxPrices.costs;
            for (int i = 0; i < costHolder.getChildCount(); i++) {
                CostView costView = (CostView) costHolder.getChildAt(i);
                costView.totalAmount.setAmount(maxPrices.costs.get(costView.getResourceSet()), AmountView.BUY_PRICE);
            }
        } else {
            offeredCount = count;
            for (int i = 0; i < costHolder.getChildCount(); i++) {
                CostView costView = (CostView) costHolder.getChildAt(i);
                String resource = costView.getResourceSet();
                Amount price = new Amount(0);
                // Sums the price of each unit from the next one onwards. With 3 owned and a count
                // of 10, it adds the prices at counts 3 through 12.
                for (int j = 0; j < count; j++) {
                    price.plus(offer.getPotentialPrice(resource, offer.getCount() + j));
                }
                costView.totalAmount.setAmount(price, AmountView.BUY_PRICE);
                currentOfferCosts.put(resource, price);
            }
        }

        buyCount.setText(Integer.toString(offeredCount));
        // Shows the income at the owned count plus the offered count, scaled by the shared
        // blackHoleMultiplier.
        incomeIncrease.setAmount(offer.getIncomeForCount(offer.getCount() + offeredCount, CastleExpansionLogic.blackHoleMultiplier), AmountView.BUY_INCOME);

    }
}
