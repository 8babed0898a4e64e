/*
 * Holds one player's balances, lifetime totals, universe tree and per-tick incomes.
 * calculateIncome rebuilds the incomes from the enabled top-level universe parts, and
 * incrementPlayerAmount adds them once to both the balance and the lifetime totals, so each tick
 * uses the incomes of the last rebuild. setPlayerUniverse must be called before the methods that
 * walk the universe or the resource order.
 */
package com.dorvira.idlesystem.logic.domain;

import com.dorvira.idlesystem.logic.common.IUniversePart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;

/**
 * Player's state
 *
 */
public class PlayerState {
    protected AmountSet playerAmounts = new AmountSet();
    private AmountSet lifetimeAmounts = new AmountSet();

    // Universe created from collected resources
    private ArrayList<IUniversePart> playerUniverse;

    // Order of universe expansion
    private transient ArrayList<String> resourcesOrder;
    private String username;

    private Calendar saveDate;
    private long remainingWarpSeconds = 0L;

    private AmountSet playerIncomes = new AmountSet();

    /**
     * Passed to each part's getIncome as its multiplier in calculateIncome.
     */
    private double blackHoleMultiplier = 1.0;

    private int savedScore = 0;

    public ArrayList<IUniversePart> getUniverse() {
        return playerUniverse;
    }

    public void setPlayerUniverse(ArrayList<IUniversePart> playerUniverse, ArrayList<String> resourcesOrder) {
        this.playerUniverse = playerUniverse;
        this.resourcesOrder = resourcesOrder;

        // put replaces any existing entry, so this resets the first resource's balance and income
        // to zero; the order must not be empty.
        this.playerAmounts.put(resourcesOrder.get(0), new Amount(0));
        this.playerIncomes.put(resourcesOrder.get(0), new Amount(0));
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public double getBlackHoleMultiplier() {
        return blackHoleMultiplier;
    }

    public void setBlackHoleMultiplier(double blackHoleMultiplier) {
        this.blackHoleMultiplier = blackHoleMultiplier;
    }

    public Amount getAmount(String resourceSet) {
        return this.playerAmounts.get(resourceSet);
    }

    public AmountSet getPlayerAmounts() {
        // Recreated when null, so callers never get null.
        if (playerAmounts == null)
            playerAmounts = new AmountSet();

        return playerAmounts;
    }

    public void setPlayerAmounts(AmountSet playerAmounts) {
        this.playerAmounts = playerAmounts;
    }

    public AmountSet getLifetimeAmounts() {
        return this.lifetimeAmounts;
    }

    public AmountSet getPlayerIncomes() {
        return playerIncomes;
    }

    public Amount getIncome(String resourceSet) {
        return playerIncomes.get(resourceSet);
    }

    public void setSaveDate(Calendar calendar) {
        this.saveDate = calendar;
    }

    public Calendar getSaveDate() {
        return saveDate;
    }

    public int getSavedScore() {
        return savedScore;
    }

    public void setSavedScore(int saveScore) {
        this.savedScore = saveScore;
    }

    public void setRemainingWarpSeconds(long remainingWarpSeconds) {
        this.remainingWarpSeconds = remainingWarpSeconds;
    }

    public long getRemainingWarpSeconds() {
        return remainingWarpSeconds;
    }

    public ArrayList<String> getCollectedResources() {
        ArrayList<String> CollectedResources = new ArrayList<String>();
        Set<String> playerCollected = playerAmounts.keySet();

        // The result follows resourcesOrder, keeping only resources that have a balance entry.
        for (String r : resourcesOrder) {
            if (playerCollected.contains(r))
                CollectedResources.add(r);
        }

        return CollectedResources;
    }

    public int getScore() {
        int scoreResult = 0;
        scoreResult += getPlayerUniverseMass();
        // Score is the live universe mass plus the stored savedScore.
        scoreResult += savedScore;

        return scoreResult;
    }

    /**
     * Counts mass of all playerUniverse elements
     * It is calculated that each subobject has grate mass than the previos one
     *
     * @return Mass of playerUniverse
     */
    public int getPlayerUniverseMass() {
        int result = 0;

        for (int i = 0; i < playerUniverse.size(); i++) {
            IUniversePart element = playerUniverse.get(i);

            for (int j = 0; j < element.getSubparts().size(); j++) {

                IUniversePart subpart = element.getSubparts().get(j);

                // Weight grows with both element and subpart position; 4 items of the third
                // subpart of the second element add 4 * 6 = 24. Top-level elements' own counts are
                // not counted.
                int weight = (j + 1) * (i + 1);
                result += subpart.getCount() * weight;
            }
        }

        return result;
    }

    public void addBonus(String resourceSet, Amount amount) {
        // The resource must already have a balance entry.
        playerAmounts.get(resourceSet).plus(amount);
    }

    public void addNewResource(String resourceSet) {
        if (resourceSet == null || resourceSet.isEmpty())
            return;

        if (!playerAmounts.containsKey(resourceSet))
            playerAmounts.put(resourceSet, new Amount(0));

        if (!playerIncomes.containsKey(resourceSet))
            playerIncomes.put(resourceSet, new Amount(0));
    }

    public void incrementPlayerAmount() {
        // One tick: the same incomes go into both the balance and the lifetime totals.
        playerAmounts.add(playerIncomes);
        lifetimeAmounts.add(playerIncomes);
    }

    public void calculateIncome() {
        AmountSet result = new AmountSet();

        for (int i = 0; i < playerUniverse.size(); i++) {
            IUniversePart element = playerUniverse.get(i);
            if (element.getEnabled()) {
                result.add(element.getIncome(blackHoleMultiplier));
            }
        }
        // The map is replaced, not merged, so income entries for resources that no enabled part
        // yields are dropped.
        playerIncomes = result;
    }
}
