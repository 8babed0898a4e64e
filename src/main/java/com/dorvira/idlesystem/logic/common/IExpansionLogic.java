package com.dorvira.idlesystem.logic.common;

/**
 * Common interface for managers of universe's parts
 *
 */

public interface IExpansionLogic {
    /**
     * Get global multiplier for parts
     *
     * @return Global multiplier
     */
    double getGlobalMultiplier();

    /**
     * Get blackhole's time multiplier for black hole part
     *
     * @return Blackhole's time multiplier
     */
    double getBlackHoleMultiplier();

    /**
     * Set blackhole time multiplier
     *
     * @param multiplier Blackhole time multiplier
     */
    void setBlackHoleMultiplier(double multiplier);

    /**
     * Inform expansionLogic's change listeners
     */
    void informChangeListeners();
}
