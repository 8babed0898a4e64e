/*
 * Shows a purchase dialog for one gear item: the item is looked up from the "gearResource"
 * argument, its image and name are shown, and a number picker sets how many to buy. Each picked
 * count rebuilds the total cost per resource into currentOfferCosts. The buy button is enabled
 * only while the player's amounts are bigger than those costs. That check runs on resume, on every
 * time tick from universeLogic while resumed, and after each pick. Buying goes to the weapon or
 * the equipment purchase, and on success it posts a GearAcquiredMessage and closes the dialog.
 */
package com.dorvira.idlecastle.views.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.GearLogic;
import com.dorvira.idlecastle.logic.Genesis;
import com.dorvira.idlecastle.logic.messages.GearAcquiredMessage;
import com.dorvira.idlecastle.model.GearModel;
import com.dorvira.idlecastle.ui.controls.ComplexNumberPicker;
import com.dorvira.idlecastle.ui.controls.CostView;
import com.dorvira.idlecastle.ui.controls.ScrollableNumberPickerListener;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.ITimeListener;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.logic.utils.TextUtils;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.squareup.picasso.Picasso;

import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GearBuyDialog extends ImmersiveDialog implements ITimeListener, ScrollableNumberPickerListener{

    @BindView(R.id.gear_name)
    TextView gearName;
    @BindView(R.id.gear_count_picker)
    ComplexNumberPicker gearCountPicker;
    @BindView(R.id.gear_image)
    ImageView gearImage;
    @BindView(R.id.cost_holder)
    LinearLayout costHolder;
    @BindView(R.id.button_cancel)
    Button buttonCancel;
    @BindView(R.id.button_buy)
    Button buttonBuy;

    @Inject
    CastleExpansionLogic universeLogic;
    @Inject
    IPlayerLogic playerLogic;
    @Inject
    GearLogic gearLogic;
    @Inject
    ResourceManager resourceManager;
    @Inject
    Genesis genesis;

    /**
     * The gear on sale; it is set in onCreateDialog and read by every listener, so none of them
     * may run before that.
     */
    private GearModel offer;
    /**
     * Total cost of the currently picked count, keyed by resource; refreshCounts rebuilds it and
     * dialogUpdate compares the player's amounts against it.
     */
    private AmountSet currentOfferCosts;

    /**
     * True when the offer's first stat is "attack"; it picks buyWeapon over buyEquipment.
     */
    private boolean isWeapon;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection must come first because gearLogic is used on the next lines.
        Injector.get().inject(this);
        String resourceSet = getArguments().getString("gearResource","");
        offer = gearLogic.findGear(resourceSet);
        // The offer must have at least one stat; only the first one decides the kind.
        isWeapon = offer.stats[0].statistic.equals("attack");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.gear_buy_dialog, null);
        builder.setView(dialogView);
        // Binding after inflation fills the @BindView fields from dialogView; the listener setup
        // below needs them to be non-null.
        ButterKnife.bind(this, dialogView);

        gearCountPicker.numberPicker.setListener(this);
        gearCountPicker.buyMaxButton.setOnClickListener(maxBuyListener);

        buttonBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = gearCountPicker.numberPicker.getValue();
                // A count of zero does nothing and leaves the dialog open.
                if (count == 0) return;
                boolean success;
                if (isWeapon)
                    success = gearLogic.buyWeapon(offer, count);
                else
                    success = gearLogic.buyEquipment(offer, count);
                // On failure the dialog stays open and no message is posted.
                if (success) {
                    EventBus.getDefault().post(new GearAcquiredMessage());
                    GearBuyDialog.this.getDialog().cancel();
                }
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GearBuyDialog.this.getDialog().cancel();
            }
        });

        Picasso.with(getContext())
                .load(resourceManager.getActiveDrawableResource(offer.resourceSet))
                .placeholder(R.drawable.transparent)
                .fit()
                .into(gearImage);

        gearName.setText(TextUtils.namify(offer.resourceSet));
        // Costs are first shown for a count of 10, so currentOfferCosts starts at ten times each
        // unit price until a number is picked.
        refreshCounts(10);
        Dialog dialog = builder.create();
        // The window starts non-focusable; ImmersiveDialog.showImmersive clears this flag after
        // copying the activity's system UI visibility.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and removing in onPause keeps the tick-driven button check active only
        // while the dialog is resumed.
        universeLogic.addTimeListener(this);
        CheckCostsState();
    }

    @Override
    public void onPause() {
        // Guards against universeLogic not having been injected yet.
        if (universeLogic != null)
            universeLogic.removeTimeListener(this);
        super.onPause();
    }

    @Override
    public void timeElapsed() {
        CheckCostsState();
    }

    private View.OnClickListener maxBuyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sets the picker to the largest count gearLogic reports, then calls onNumberPicked
            // directly so the costs and the buy button follow the new value.
            int maxBuy = gearLogic.calculateMaxBuy(offer);
            gearCountPicker.numberPicker.setValue(maxBuy);
            onNumberPicked(maxBuy);
        }
    };

    @Override
    public void onNumberPicked(int value) {
        refreshCounts(value);
        CheckCostsState();
    }

    private Runnable dialogUpdate = new Runnable() {
        @Override
        public void run() {
            // The button is enabled only when isBiggerThan returns true for the player's amounts
            // against currentOfferCosts.
            buttonBuy.setEnabled ( playerLogic.getPlayer().getPlayerAmounts().isBiggerThan(currentOfferCosts) );
        }
    };

    private void CheckCostsState(){
        // Skipped until the views are bound and the offer is loaded. runOnUiThread runs the update
        // at once on the UI thread and posts it from any other thread, so ticks from any thread
        // can call this.
        if (buttonBuy != null && offer != null)
            getActivity().runOnUiThread(dialogUpdate);
    }

    private void refreshCounts (int count){
        Set<String> costResources = offer.cost.keySet();
        String [] resourcesOrder = genesis.getResourcesOrder();
        // Cost views are created only on the first call, one for each cost resource, in
        // genesis.getResourcesOrder() order; later calls reuse them. A cost resource absent from
        // that order gets no view and is left out of currentOfferCosts.
        if (costHolder.getChildCount() == 0)
            for (String resource:resourcesOrder)
                if (costResources.contains(resource)) {
                    CostView newCost = new CostView(getContext());
                    newCost.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
                    newCost.setResourceSet(resource);
                    costHolder.addView(newCost);
                }
        // A new set is made on each call, so amounts for an earlier count never remain.
        currentOfferCosts = new AmountSet();
        for (int i = 0; i < costHolder.getChildCount(); i++){
            CostView costView = (CostView) costHolder.getChildAt(i);
            String resource = costView.getResourceSet();
            // A new Amount is built from the unit price and then multiplied; for example a unit
            // price of 5 with count 3 gives 15 for that row.
            Amount price = new Amount(offer.cost.get(resource));
            price.multiply(count);
            costView.totalAmount.setAmount(price, AmountView.BUY_PRICE);
            currentOfferCosts.put(resource, price);
        }
    }

}
