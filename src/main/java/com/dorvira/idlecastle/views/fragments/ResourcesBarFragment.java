/*
 * Keeps a bar showing the player's gold up to date while the fragment is resumed. In onResume it
 * registers with CastleExpansionLogic as a time listener and refreshes once, and in onPause it
 * unregisters. Each timeElapsed tick posts one shared runnable to the UI thread, and that runnable
 * reads the current gold Amount and redraws the main view and an optional hint.
 */
package com.dorvira.idlecastle.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.ITimeListener;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.dorvira.idlesystem.ui.controls.SlimResourceView;
import com.dorvira.idlesystem.ui.utils.SizeConverters;
import com.microsoft.azure.mobile.utils.HandlerUtils;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class ResourcesBarFragment extends Fragment implements ITimeListener {

    @BindView(R.id.gold_resource)
    SlimResourceView goldResourceView;

    @BindView(R.id.gold_hint)
    SlimResourceView goldHint;


    @Inject
    IPlayerLogic playerLogic;

    @Inject
    CastleExpansionLogic castleExpansionLogic;

    /**
     * Reused on every tick; it only reads current state, so several queued runs just redraw the
     * same values.
     */
    protected Runnable elapsedRunnable = new Runnable() {
        @Override
        public void run() {
            Amount goldAmount = playerLogic.getPlayer().getAmount("gold");
            goldResourceView.setTotalAmount(goldAmount, AmountView.MAIN_AMOUNT);
            // The multiplier is a static field, so the colour follows the shared value for the
            // whole game, not a per-instance one.
            if (CastleExpansionLogic.multiplier > 1) {
                goldResourceView.setColor(getResources().getColor(R.color.danger_yellow));
            } else {
                goldResourceView.setColor(Color.WHITE);
            }
            // The hint appears only when the Amount's size() is at least 5; below that it is GONE,
            // so it takes no layout space.
            if(goldAmount.size() >= 5) {
                goldHint.setVisibility(View.VISIBLE);
                goldHint.setTotalAmount(goldAmount, AmountView.MAIN_NAME);
            } else {
                goldHint.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resources_bar, container, false);
        ButterKnife.bind(this, view);
        Injector.get().inject(this);

        goldResourceView.setResourceImage("gold");
        goldResourceView.setFont(TypefaceUtils.load(getContext().getAssets(), "fonts/Luminari-Mono.ttf"));

        goldHint.setFont(TypefaceUtils.load(getContext().getAssets(), "fonts/Luminari-Mono.ttf"));
        goldHint.setBaseColor(Color.LTGRAY);
        // 12dp is turned into pixels for this device before setSize is called.
        goldHint.setSize(SizeConverters.convertDpToPixel(12, getContext()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is tied to resume and removal to pause, so no ticks reach a paused
        // fragment.
        castleExpansionLogic.addTimeListener(this);
        // Draws right away instead of waiting for the first tick.
        timeElapsed();
    }

    @Override
    public void onPause() {
        super.onPause();
        castleExpansionLogic.removeTimeListener(this);
    }

    @Override
    public void timeElapsed() {
        // Posting through HandlerUtils means the views are updated on the UI thread, whichever
        // thread calls timeElapsed.
        HandlerUtils.runOnUiThread(elapsedRunnable);
    }
}
