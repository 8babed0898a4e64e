/*
 * Shows a strip with one view per resource the player has collected, plus a countdown label for a
 * warp multiplier. onCreateView binds the views, injects dependencies and builds one
 * CastleSlimResourceView per collected resource, keyed by name in resourceViews. While resumed,
 * the fragment is registered as time and universe listener on castleExpansionLogic. Each callback
 * hands a runnable to the UI thread: elapsedRunnable refreshes amounts and the countdown, and
 * changedRunnable adds views for newly collected resources. onPause unregisters both listeners, so
 * a paused fragment gets no updates.
 */
package com.dorvira.idlecastle.views.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.ui.controls.CastleSlimResourceView;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.common.ITimeListener;
import com.dorvira.idlesystem.logic.common.IUniverseChangeListener;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.dorvira.idlesystem.ui.controls.SlimResourceView;
import com.microsoft.azure.mobile.utils.HandlerUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class TopPanelFragment extends Fragment implements ITimeListener, IUniverseChangeListener {

    @BindView(R.id.resources_layout)
    LinearLayout layout;

    @BindView(R.id.remaining_global_warp)
    TextView remainingGlobalWarp;

    @Inject
    CastleExpansionLogic castleExpansionLogic;

    @Inject
    IStateProvider stateProvider;

    @Inject
    IPlayerLogic playerLogic;

    /**
     * Maps resource name to its view; the key set drives the amount refresh and stops
     * updateResourceViews from adding a second view for the same resource.
     */
    private HashMap<String, SlimResourceView> resourceViews = new HashMap<String, SlimResourceView>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.top_panel, container, false);
        // Binding has to happen before the loop below, since layout stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this, view);

        // Injection has to come before playerLogic is read on the next line.
        Injector.get().inject(this);

        ArrayList<String> resources = playerLogic.getPlayer().getCollectedResources();

        for (String resource : resources) {
            SlimResourceView rv = new CastleSlimResourceView(getContext());
            rv.setResourceImage(resource);
            resourceViews.put(resource, rv);
            layout.addView(rv);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hidden on every resume; elapsedRunnable makes it visible again only while the multiplier
        // is above 1.
        if (remainingGlobalWarp != null) remainingGlobalWarp.setVisibility(View.GONE);

        castleExpansionLogic.addTimeListener(this);
        castleExpansionLogic.addUniverseChangeListener(this);

        // Running both callbacks once brings the panel up to date at once instead of waiting for
        // the next tick or change; changedRunnable goes first, so views for new resources exist
        // before amounts are filled.
        universeChanged();
        timeElapsed();
    }

    @Override
    public void onPause() {
        super.onPause();
        castleExpansionLogic.removeTimeListener(this);
        castleExpansionLogic.removeUniverseChangeListener(this);
    }

    @Override
    public void timeElapsed() {
        // The listener may be called off the UI thread, so the view work is handed to the UI
        // thread.
        HandlerUtils.runOnUiThread(elapsedRunnable);
    }

    @Override
    public void universeChanged() {
        HandlerUtils.runOnUiThread(changedRunnable);
    }


    /**
     * Sets each view's main amount from the player, then formats the remaining warp seconds as
     * hours:minutes:seconds. For example, 3725 s gives h=1, m=2, s=5 and the text "(x2 1:02:05)".
     * Hours are neither padded nor wrapped, so 90000 s gives "(x2 25:00:00)".
     */
    protected Runnable elapsedRunnable = new Runnable() {
        @Override
        public void run() {
            for (String resource : resourceViews.keySet()) {
                resourceViews.get(resource).setTotalAmount(playerLogic.getPlayer().getAmount(resource), AmountView.MAIN_AMOUNT);
            }

            // multiplier is a static field on CastleExpansionLogic; the label text says x2
            // whatever the multiplier's actual value above 1 is.
            if (CastleExpansionLogic.multiplier > 1 && remainingGlobalWarp != null) {
                remainingGlobalWarp.setVisibility(View.VISIBLE);
                long remaining = playerLogic.getPlayer().getRemainingWarpSeconds();
                int h = (int) (remaining / 3600);
                int m = (int) ((remaining / 60) % 60);
                int s = (int) (remaining % 60);

                StringBuilder sb = new StringBuilder();
                sb.append("(x2 ")
                        .append(h)
                        .append(":")
                        .append(String.format("%02d", m))
                        .append(":")
                        .append(String.format("%02d", s))
                        .append(")");

                remainingGlobalWarp.setText(sb);
            }
        }
    };

    /**
     * Only hides the label when the multiplier is back at 1; showing it is left to
     * elapsedRunnable.
     */
    private Runnable changedRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d("TopPanel", "Updating resources");
            updateResourceViews();

            if (remainingGlobalWarp != null && CastleExpansionLogic.multiplier == 1)
                remainingGlobalWarp.setVisibility(View.GONE);
        }
    };

    /**
     * Adds views only for resources not yet in the map and never removes any, so a resource that
     * leaves the collected list keeps its view and still gets amount updates.
     */
    private void updateResourceViews() {
        ArrayList<String> resources = playerLogic.getPlayer().getCollectedResources();

        for (String resource : resources) {
            if (!resourceViews.containsKey(resource)) {
                SlimResourceView rv = new CastleSlimResourceView(getContext());
                rv.setResourceImage(resource);
                resourceViews.put(resource, rv);
                layout.addView(rv);
            }
        }
    }
}
