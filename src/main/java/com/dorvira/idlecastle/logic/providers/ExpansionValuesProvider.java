/*
 * Supplies fixed tuning numbers through IExpansionValuesProvider. Each getter returns a public
 * final field, so the values cannot change at runtime, and callers may also read the fields
 * directly.
 */
package com.dorvira.idlecastle.logic.providers;

import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;

public class ExpansionValuesProvider implements IExpansionValuesProvider {

    public final double costIncreaseMultiplier = 1.25;
    public final double initialCostMultiplier = 4;
    /**
     * An int, unlike the double multipliers, matching the int return type of getInitialCost.
     */
    public final int initialCost = 4;
    public final double baseIncomeMultiplier = 1.5;
    public final double baseIncomeConst = 10;

    @Override
    public double getInitialCostMultiplier() {
        return initialCostMultiplier;
    }

    @Override
    public double getCostIncreaseMultiplier() {
        return costIncreaseMultiplier;
    }

    @Override
    public int getInitialCost() {
        return initialCost;
    }

    @Override
    public double baseIncomeMultiplier() {
        return baseIncomeMultiplier;
    }

    @Override
    public double baseIncomeConst() {
        return baseIncomeConst;
    }
}
