/*
 * Runs the main game screen: a gold clicker, the gold income, a speed-up button paid for by an
 * interstitial ad, and a boost banner with the remaining warp time. onCreateView binds views,
 * injects the player and castle logic, wires the buttons and starts loading the first ad. While
 * resumed, the fragment is registered as a time listener, and each tick redraws the boost banner
 * on the UI thread. Ad callbacks update adLoaded and post warpButtonUpdate, so the button is
 * enabled only when warping is allowed and an ad is ready.
 */
package com.dorvira.idlecastle.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.ui.controls.ClickerView;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.ITimeListener;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.microsoft.azure.mobile.analytics.Analytics;
import com.microsoft.azure.mobile.utils.HandlerUtils;

import javax.inject.Inject;

/**
 * Main screen with everything in one place
 */
public class SummaryFragment extends BaseFragment implements ITimeListener {
    @BindView(R.id.speedup_button)
    Button speedUpButton;
    @BindView(R.id.leaderboard_button)
    Button leaderboardButton;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    /**
     * A new ad object is created in each onCreateView. adLoaded records whether the latest request
     * has finished loading, and it is reset to false whenever a new request is made.
     */
    private InterstitialAd mInterstitialAd;
    private boolean adLoaded;
    @BindView(R.id.gold_clicker_resource)
    ClickerView goldClicker;
    @BindView(R.id.resource_income)
    AmountView resourceIncome;
    @BindView(R.id.boost_layout)
    View boostLayout;
    @BindView(R.id.remaining_boost)
    TextView remainingGlobalWarp;
    @Inject
    IPlayerLogic playerLogic;
    @Inject
    CastleExpansionLogic universeLogic;
    /**
     * This checks the ad object's own isLoaded rather than adLoaded. When an ad is loaded, the
     * warp of CastleExpansionLogic.warpTime is applied before the ad is shown, so the warp does
     * not depend on the user watching it. Otherwise an OK-only dialog says no ad is available.
     */
    private View.OnClickListener speedUpButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mInterstitialAd.isLoaded()) {
                Analytics.trackEvent("Ad clicked");
                universeLogic.timeWarp(CastleExpansionLogic.warpTime, true);
                mInterstitialAd.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
                builder.setMessage(R.string.ad_unavailable_body)
                        .setTitle(R.string.ad_unavailable_title)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        }
    };
    private View.OnClickListener leaderboardButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };
    /**
     * The banner shows only while the multiplier is above 1. The remaining seconds are split into
     * hours, minutes and seconds; for example, 3725 gives h = 1, m = 62 % 60 = 2, s = 5, shown as
     * "(x2 1:02:05)". Hours are not padded and may run past two digits.
     */
    protected Runnable elapsedRunnable = new Runnable() {
        @Override
        public void run() {
            if (CastleExpansionLogic.multiplier > 1) {
                if (remainingGlobalWarp != null) {
                    boostLayout.setVisibility(View.VISIBLE);
                    long remaining = playerLogic.getPlayer().getRemainingWarpSeconds();
                    int h = (int) (remaining / 3600);
                    int m = (int) ((remaining / 60) % 60);
                    int s = (int) (remaining % 60);
                    remainingGlobalWarp.setText(new StringBuilder().append("(x2 ").append(h).append(":").append(String.format("%02d", m)).append(":").append(String.format("%02d", s)).append(")"));
                }
            } else {
                boostLayout.setVisibility(View.GONE);
            }
        }
    };
    /**
     * The button is enabled only when the global warp flag and adLoaded are both true. This runs
     * after each ad event and after the first request, which has just reset adLoaded, so the
     * button starts disabled.
     */
    private Runnable warpButtonUpdate = new Runnable() {
        @Override
        public void run() {
            speedUpButton.setEnabled(CastleExpansionLogic.warpEnabled && adLoaded);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        ButterKnife.bind(this, view);
        Injector.get().inject(this);

        speedUpButton.setOnClickListener(speedUpButtonListener);
        leaderboardButton.setOnClickListener(leaderboardButtonListener);

        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adLoaded = true;
                HandlerUtils.runOnUiThread(warpButtonUpdate);
            }

            // Closing an ad starts a fresh request, which sets adLoaded to false, so the button
            // stays off until onAdLoaded fires again.
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                HandlerUtils.runOnUiThread(warpButtonUpdate);
            }
        });
        requestNewInterstitial();
        HandlerUtils.runOnUiThread(warpButtonUpdate);
        goldClicker.initializeResource("gold");
        // The income amount is set once here, and this class does not update it afterwards.
        resourceIncome.setAmount(playerLogic.getPlayer().getIncome("gold"), AmountView.INCOME);
        return view;
    }

    /**
     * The fragment registers here and unregisters in onPause, so it receives ticks only while
     * resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        goldClicker.onResume();
        universeLogic.addTimeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        universeLogic.removeTimeListener(this);
        goldClicker.onPause();
    }

    /**
     * Posts the redraw through HandlerUtils so the views are touched on the UI thread, whatever
     * thread delivers the tick.
     */
    @Override
    public void timeElapsed() {
        HandlerUtils.runOnUiThread(elapsedRunnable);
    }

    /**
     * adLoaded is cleared before the next ad is requested, so the already shown ad is no longer
     * counted as available.
     */
    private void requestNewInterstitial() {
        adLoaded = false;

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("871F63A514D01B27AD8DB40EAD7A8027")
                .addTestDevice("159DDFDBC5C9A16D3F37D44997F3DCD7")
                .addTestDevice("0A11339A08DD7FD8D5567E058A14E681")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
}
