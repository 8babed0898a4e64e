package com.dorvira.idlesystem.logic.common;

import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.AmountSet;

import java.util.ArrayList;
import java.util.Set;

/**
 * Common interface for parts of universe
 *
 */

public interface IUniversePart {
    /**
     * Construction requirements compare this count against Requirement.amount.
     */
    int getCount();

    void setCount(int count);

    /**
     * Get potential price for some amount of objects
     * Return 0 if we do not have totalCost of this resource
     *
     * @param resourceSet Price resourceSet
     * @param possibleCount Count of objects
     * @return Potential totalCost
     */
    Amount getPotentialPrice(String resourceSet, int possibleCount);

    /**
     * Decrement resources and increment part count
     *
     * @param count Count of bought objects
     */
    void buyPart(int count);

    /**
     * Calculates income
     *
     * @param globalMultiplier Multiplier based on universe mass
     * @return Income
     */
    AmountSet getIncome(double globalMultiplier);

    AmountSet getPotentialPrices(int possibleCount);

    /**
     * Get income resource name
     *
     * @return Income resource name
     */
    String getIncomeResourceName();

    /**
     * Calculate incomes
     *
     * @param count Element's count
     * @param multiplier Multiplier based on universe mass
     * @return Incomes
     */
    Amount getIncomeForCount(int count, double multiplier);

    AmountSet getBasePrices();

    ArrayList<IUniversePart> getSubparts();

    boolean isParent();

    /**
     * Get if part is enabled in player universe
     * Part may be not enabled if it owns requirement
     * which player don't have
     */
    boolean getEnabled();

    /**
     * Get if part is constructed in player universe
     */
    boolean getConstructed();

    /**
     * Set by a successful construction purchase. A constructed part's schema is no longer offered
     * for sale.
     */
    void setConstructed(boolean constructed);

    /**
     * This name is the key that construction schemas and requirements use to find the part in the
     * tree.
     */
    String getResourceSet();

    String getIncomeResourceSet();

    Set<String> getPriceResources();

    void setResourceSet(String resourceSet);

    void setIncomeResourceSet(String incomeResourceSet);

    /**
     * Get resource realName which can be produced by this object
     */
    String getName();
}
