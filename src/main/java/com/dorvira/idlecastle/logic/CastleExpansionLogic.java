/*
 * Adds castle rules to IdleExpansionLogic. A redraw is requested when a universe part is bought
 * for the first time. Knowledge gain is derived from lifetime resource amounts. Moving to a new
 * village resets the player but carries knowledge forward, rebuilding income before saving. Idle
 * income is shown as a dialog over the current activity.
 */
package com.dorvira.idlecastle.logic;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorvira.idlecastle.logic.common.IDrawResponder;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlecastle.views.dialogs.IdleIncomeDialog;
import com.dorvira.idlesystem.logic.IdleExpansionLogic;
import com.dorvira.idlesystem.logic.common.ICurrentActivityProvider;
import com.dorvira.idlesystem.logic.common.IExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.common.ITimeTaskCallback;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.domain.saving.RestorationModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class CastleExpansionLogic extends IdleExpansionLogic implements ITimeTaskCallback, IExpansionLogic {
    public static final String sharedPreferences = "Idle";

    private IDrawResponder drawResponder;

    public CastleExpansionLogic(ICurrentActivityProvider currentActivityProvider,
                                IPlayerLogic playerLogic,
                                IStateProvider stateProvider) {
        super(currentActivityProvider, playerLogic, stateProvider);
    }

    @Override
    public boolean buyUniversePart(IUniversePart part, int offeredCount, AmountSet cost) {
        // The count is read before delegating, so the test sees the state from before this
        // purchase. addDrawResponder must have been called first, since a first successful
        // purchase calls the responder.
        boolean firstTime = part.getCount() == 0;
        boolean success = super.buyUniversePart(part, offeredCount, cost);
        if (firstTime && success)
            drawResponder.drawNeeded();
        return success;
    }

    public void addDrawResponder(IDrawResponder responder) {
        this.drawResponder = responder;
    }

    /**
     * For each lifetime resource, takes the square root of its amount over the divider, subtracts
     * the knowledge already held, and keeps the largest difference. Because max starts at zero,
     * the result is never negative, and an empty lifetime set gives 0. Example: ratios of 144 and
     * 49 with 5 knowledge points give 7 and 2, so 7 is returned.
     */
    public double calculateKnowledgeGain() {
        CastlePlayerState player = (CastlePlayerState) playerLogic.getPlayer();
        AmountSet lifetimeAmounts = player.getLifetimeAmounts();
        ArrayList<Double> results = new ArrayList<>();
        Amount divider = new Amount(0, 0, 0, 0, 0, 1);
        for (String res : lifetimeAmounts.keySet()) {
            results.add(Math.sqrt(lifetimeAmounts.get(res).toDouble() / divider.toDouble()) -
                    player.getKnowledgePoints());
        }
        double max = 0d;
        for (Double d : results)
            if (d > max)
                max = d;
        return max;
    }

    public void travelToNewVillage(double additionalKnowledge) {
        CastlePlayerState player = (CastlePlayerState) playerLogic.getPlayer();
        // Knowledge is read before clearPlayerState, because getPlayer is then read again as a new
        // player that must be given the total.
        double currentKnowledge = player.getKnowledgePoints();
        currentKnowledge += additionalKnowledge;
        playerLogic.clearPlayerState();
        CastlePlayerState newPlayer = (CastlePlayerState) playerLogic.getPlayer();
        newPlayer.setKnowledgePoints(currentKnowledge);
        // Incomes and the shared multiplier that displays use follow the new knowledge at once.
        newPlayer.calculateIncome();
        setBlackHoleMultiplier(newPlayer.getBlackHoleMultiplier());
        playerLogic.savePlayer();
        // The player was replaced, so every view showing it is told, as after a purchase.
        informChangeListeners();
    }

    @Override
    protected void showIdleIncomeDialog(RestorationModel idleIncome) {
        // The income model reaches the dialog as JSON under the "income" key. The current activity
        // must be an AppCompatActivity for the cast to succeed.
        Bundle args = new Bundle();
        args.putString("income", new Gson().toJson(idleIncome));
        IdleIncomeDialog dialog = new IdleIncomeDialog();
        dialog.setArguments(args);
        dialog.showImmersive((AppCompatActivity) currentActivityProvider.getCurrentActivity());
    }
}
