/*
 * Shows the resources earned while the game was idle, read as JSON from the "income" argument,
 * with one row per resource in the order genesis gives. An interstitial ad is requested when the
 * dialog is built, and once it loads the double button is enabled and turned green. Pressing
 * double while the ad is loaded adds each income to the player again as a bonus and shows the ad.
 * Closing the ad cancels the dialog and shows a toast, and OK simply cancels it.
 */
package com.dorvira.idlecastle.views.dialogs;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.Genesis;
import com.dorvira.idlecastle.ui.controls.CostView;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.domain.saving.RestorationModel;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.microsoft.azure.mobile.analytics.Analytics;

import javax.inject.Inject;

public class IdleIncomeDialog extends ImmersiveDialog {

    @BindView(R.id.button_double)
    Button doubleButton;
    @BindView(R.id.button_ok)
    Button okButton;
    @BindView(R.id.incomes_holder)
    LinearLayout incomesHolder;

    @Inject
    IPlayerLogic playerLogic;
    @Inject
    com.dorvira.idlecastle.logic.Genesis genesis;

    /**
     * Set from the arguments in onCreateDialog; the row loop and the double listener both read it.
     */
    private RestorationModel idleIncome;
    private InterstitialAd mInterstitialAd;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Injector.get().inject(this);
        Bundle extras = getArguments();
        if (extras != null) {
            // The JSON must describe a RestorationModel; its resourceIncomes map feeds both the
            // rows and the bonus.
            idleIncome = new Gson().fromJson(extras.getString("income"), RestorationModel.class);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.idle_income_dialog, null);
        builder.setView(dialogView);
        ButterKnife.bind(this, dialogView);

        doubleButton.setOnClickListener(doubleListener);
        okButton.setOnClickListener(okListener);

        String[] resourcesOrder = genesis.getResourcesOrder();
        // Only resources that are in the order and in the income get a row. The double listener
        // still adds the bonus for any other income keys, but they are not shown.
        for (String resource : resourcesOrder)
            if (idleIncome.resourceIncomes.containsKey(resource)) {
                CostView newCost = new CostView(getContext());
                newCost.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
                newCost.setResourceSet(resource);
                newCost.totalAmount.setAmount(idleIncome.resourceIncomes.get(resource), AmountView.BUY_PRICE);
                newCost.totalAmount.setStyle(Typeface.BOLD);
                incomesHolder.addView(newCost);
            }

        // The ad is built with this dialog's context, so each dialog instance loads its own
        // interstitial.
        mInterstitialAd = new InterstitialAd(this.getContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.idle_income_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Any exception from these UI updates is dropped, so the ad callback never throws.
                try {
                    doubleButton.setEnabled(true);
                    doubleButton.setTextColor(getContext().getResources().getColor(R.color.green));
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onAdClosed() {
                try {
                    // The dialog closes only after the ad is dismissed; the bonus was already
                    // granted before the ad was shown.
                    IdleIncomeDialog.this.getDialog().cancel();
                    Toast.makeText(IdleIncomeDialog.this.getContext(), R.string.income_doubled, Toast.LENGTH_LONG).show();
                } catch (Exception ignored) {
                }
            }
        });
        requestNewInterstitial();

        Dialog dialog = builder.create();
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        return dialog;
    }

    private void requestNewInterstitial() {
        // The request marks the emulator and the listed device id as test devices.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    private View.OnClickListener doubleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Nothing happens until the ad has loaded, so the bonus is granted only together with
            // showing the ad.
            if (mInterstitialAd.isLoaded()) {
                Analytics.trackEvent("Ad clicked");
                // Each resource's idle income is added once more as a bonus, so an idle income of
                // 120 for a resource gives a further 120.
                for (String resource : idleIncome.resourceIncomes.keySet())
                    playerLogic.getPlayer().addBonus(resource, idleIncome.resourceIncomes.get(resource));
                mInterstitialAd.show();
            }
        }
    };

    private View.OnClickListener okListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IdleIncomeDialog.this.getDialog().cancel();
        }
    };


}
