package com.dorvira.idlesystem.logic.common;

/**
 * Common interface for universe's values provider
 *
 */

public interface IExpansionValuesProvider {
    /**
     * Get multiplier based on universe's mass
     *
     * @return Multiplier
     */
    double baseIncomeMultiplier();

    /**
     * Get increment for each part's level
     *
     * @return Increment
     */
    double baseIncomeConst();

    /**
     * Get part's initional cost
     *
     * @return Initial cost
     */
    int getInitialCost();

    /**
     * Get multiplier for change between one part's level cost and next part level cost
     *
     * @return Cost increase multiplier
     */
    double getCostIncreaseMultiplier();

    /**
     * Get multiplier for determine part's intial cost depend on it's level
     *
     * @return Initial cost multiplier
     */
    double getInitialCostMultiplier();
}
