/*
 * Shows the player's knowledge points, the bonus per point and the gain a travel would bring. It
 * reads them from the player state and CastleExpansionLogic once, when the view is created. The
 * travel button passes that same gain to travelToNewVillage and then recreates the host activity.
 */
package com.dorvira.idlecastle.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows the knowledge points, the bonus per point and the knowledge a travel would add. Travelling
 * starts a new village with the added knowledge and a new game screen.
 */
public class TravelFragment extends BaseFragment {

    @BindView(R.id.current_knowledge)
    TextView currentKnowledge;
    @BindView(R.id.bonus_per_point)
    TextView bonusPerKnowledgePoint;
    @BindView(R.id.knowledge_gain)
    TextView knowledgeGain;
    @BindView(R.id.travel_button)
    Button travelButton;

    @Inject
    IPlayerLogic playerLogic;
    @Inject
    CastleExpansionLogic castleExpansionLogic;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel, container, false);
        ButterKnife.bind(this, view);
        Injector.get().inject(this);

        // The cast throws ClassCastException if the player logic holds anything other than a
        // CastlePlayerState.
        CastlePlayerState player = (CastlePlayerState) playerLogic.getPlayer();
        // Computed once and captured as final, so the click travels with the shown number even if
        // the player earns more while the screen is open.
        final double gain = castleExpansionLogic.calculateKnowledgeGain();
        // The default locale sets the decimal mark; for example 3.5 shows as "3.50", or as "3,50"
        // under a comma locale.
        currentKnowledge.setText(String.format(Locale.getDefault(), "%.2f", player.getKnowledgePoints()));
        // Two decimals after an "x", so a gain of 1.25 reads "x1.25".
        bonusPerKnowledgePoint.setText(String.format(Locale.getDefault(), "x%.2f", player.getKnowledgePointGain()));
        knowledgeGain.setText(String.format(Locale.getDefault(), "%.2f", gain));

        travelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                castleExpansionLogic.travelToNewVillage(gain);
                // The map only paints over its last picture, so the game screen starts again.
                getActivity().recreate();
            }
        });

        return view;
    }
}
