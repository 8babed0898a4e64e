/*
 * Extends the base player state with regiments, weapon and equipment stock, and knowledge points,
 * whose total sets the inherited black hole multiplier. Resource lookups search the base player
 * amounts first, then weapons, then equipment. The getters return the live collections, so callers
 * change this state directly.
 */
package com.dorvira.idlecastle.model;

import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.domain.PlayerState;

import java.util.ArrayList;

public class CastlePlayerState extends PlayerState {

    private ArrayList<RegimentModel> playerRegiments = new ArrayList<>();
    private AmountSet weaponAmounts = new AmountSet();
    private AmountSet equipmentAmounts = new AmountSet();

    private double knowledgePoints = 0;
    /**
     * The default gain is 0.2 per knowledge point, and it is used only when points are set.
     */
    private double knowledgePointGain = 0.2;

    public ArrayList<RegimentModel> getPlayerRegiments() {
        return playerRegiments;
    }

    public void addRegiment(RegimentModel regiment){
        playerRegiments.add(regiment);
    }

    public AmountSet getWeaponAmounts() {
        return weaponAmounts;
    }

    public AmountSet getEquipmentAmounts() {
        return equipmentAmounts;
    }

    public double getKnowledgePoints() {
        return knowledgePoints;
    }

    public void setKnowledgePoints(double knowledgePoints) {
        this.knowledgePoints = knowledgePoints;
        // The multiplier is gain times points, with a floor of 1. With gain 0.2, 10 points gives
        // 2.0, and 3 points gives 0.6, which is raised to 1. Changing the gain alone leaves the
        // multiplier as it is until points are set again.
        setBlackHoleMultiplier(Math.max(1, knowledgePointGain * knowledgePoints));
    }

    public double getKnowledgePointGain() {
        return knowledgePointGain;
    }

    public void setKnowledgePointGain(double knowledgePointGain) {
        this.knowledgePointGain = knowledgePointGain;
    }

    public Amount getAnyResource(String resource){
        // The first match wins in the order base, weapon, equipment, so a key found in several
        // sets resolves to the base amount. Null is returned when no set contains the key.
        return  playerAmounts.containsKey(resource) ? playerAmounts.get(resource) :
                weaponAmounts.containsKey(resource) ? weaponAmounts.get(resource) :
                equipmentAmounts.containsKey(resource) ? equipmentAmounts.get(resource) :
                        null;
    }

    /**
     * Returns the manual production based on income (10% of income),
     * at least 1 resource per click
     * @param resourceSet Text id of the resource set
     * @return Amount to add on click
     */
    public Amount getManualProduction(String resourceSet){
        // Takes a tenth of the current income, so an income of 50 yields 5. If that is not above
        // 1, which is the case for any income of 10 or less, the click yields exactly 1.
        Amount manual = new Amount(getIncome(resourceSet)).multiply(0.10);

        if(!manual.isBiggerThan(new Amount(1))){
            manual = new Amount(1);
        }
        return manual;
    }
}
