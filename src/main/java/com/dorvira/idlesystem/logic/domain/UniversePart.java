/*
 * Represents a node in a tree of purchasable parts. Leaves hold an owned count and produce income
 * in one resource, while parents hold sub-parts and add up their income. Per-resource base prices
 * and the base income are derived from costLevels and from values on
 * Setup.expansionValuesProvider. The Builder constructor computes them, and the getters recompute
 * them lazily whenever the price set is null or empty. The price of one unit grows geometrically
 * with count, and income grows linearly with count while doubling every 25 units.
 */
package com.dorvira.idlesystem.logic.domain;

import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.utils.TextUtils;
import com.dorvira.idlesystem.setup.Setup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UniversePart implements IUniversePart {
    /**
     * When resourceSet equals this value, no base prices or base income are computed.
     */
    public static final transient String Locked = "locked";
    private String incomeResourceName;
    /**
     * baseIncome and basePrices are transient, so serialization skips them; the getters rebuild
     * them from costLevels when they are null or empty.
     */
    private transient Amount baseIncome;
    private transient AmountSet basePrices;
    private int count;
    private ArrayList<IUniversePart> subParts;
    private String resourceSet;
    private String incomeResourceSet;
    private HashMap<String, Integer> costLevels;
    private boolean constructed;

    public UniversePart() {
    }

    /**
     * Copies the builder's fields and then computes base prices and base income. When costLevels
     * is set, resourceSet must also be set, because it is compared with Locked.
     */
    public UniversePart(Builder builder) {

        this.count = builder.count;
        this.subParts = builder.subParts;
        this.resourceSet = builder.resourceSet;
        this.incomeResourceSet = builder.incomeResourceSet;
        this.costLevels = builder.costLevels;
        this.constructed = builder.constructed;
        calculateBasePrices();
    }

    @Override
    public AmountSet getIncome(double multiplier) {
        return summarizeIncome(multiplier);
    }

    @Override
    public Set<String> getPriceResources() {
        if (basePrices == null || basePrices.size() == 0)
            calculateBasePrices();
        return basePrices.keySet();
    }

    @Override
    public void buyPart(int count) {
        // Only leaves accumulate purchases; on a parent this call has no effect.
        if (subParts == null) {
            this.count += count;
        }
    }

    /**
     * Gives each resource's price for one unit when possibleCount units are already owned, that
     * is, the base price times the growth multiplier raised to that power.
     */
    @Override
    public AmountSet getPotentialPrices(int possibleCount) {
        if (basePrices == null || basePrices.size() == 0)
            calculateBasePrices();

        AmountSet result = new AmountSet();
        for (String resource : basePrices.keySet()) {
            Amount basePrice = basePrices.get(resource);
            result.put(resource, calculatePrice(basePrice, possibleCount));
        }

        return result;
    }

    @Override
    public Amount getPotentialPrice(String resourceSet, int possibleCount) {
        if (basePrices == null || basePrices.size() == 0)
            calculateBasePrices();

        Amount basePrice = basePrices.get(resourceSet);
        return calculatePrice(basePrice, possibleCount);
    }

    /**
     * Rebuilds base prices first, because that step also sets baseIncome, which calculateIncome
     * multiplies.
     */
    @Override
    public Amount getIncomeForCount(int possibleCount, double multiplier) {
        if (basePrices == null || basePrices.size() == 0)
            calculateBasePrices();

        return calculateIncome(multiplier, possibleCount);
    }

    @Override
    public AmountSet getBasePrices() {
        if (basePrices == null || basePrices.size() == 0)
            calculateBasePrices();

        return basePrices;
    }

    @Override
    public void setResourceSet(String resource) {
        this.resourceSet = resource;
    }

    @Override
    public String getResourceSet() {
        return this.resourceSet;
    }

    @Override
    public void setIncomeResourceSet(String incomeResourceSet) {
        this.incomeResourceSet = incomeResourceSet;
    }

    @Override
    public String getIncomeResourceSet() {
        return this.incomeResourceSet;
    }

    @Override
    public String getIncomeResourceName() {
        // The name is derived once from incomeResourceSet and cached; it stays null while
        // incomeResourceSet is null.
        if (incomeResourceName == null && incomeResourceSet != null) {
            incomeResourceName = TextUtils.namify(incomeResourceSet);
        }
        return incomeResourceName;
    }

    @Override
    public String getName() {
        return TextUtils.namify(resourceSet);
    }

    @Override
    public boolean getEnabled() {
        // A parent is enabled when at least one sub-part is enabled or constructed. The loop
        // returns as soon as an earlier sub-part has set the flag. For example, sub-parts (off,
        // constructed, off) return true at the start of the third iteration.
        if (subParts != null && subParts.size() > 0) {
            boolean enabled = false;
            for (IUniversePart part : subParts) {
                if (enabled) return enabled;
                if (!part.getEnabled() && !part.getConstructed()) {
                    enabled = false;
                }else {
                    enabled = true;
                }
            }
            return enabled;
        } else {
            // A leaf, or a parent with an empty list, is enabled only when it owns at least one
            // unit.
            return getCount() > 0;
        }
    }

    @Override
    public ArrayList<IUniversePart> getSubparts() {
        return subParts;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(int count) {
        // A positive count marks the part constructed. Zero or a negative count leaves the flag
        // unchanged, so this method never clears it.
        if (count > 0) {
            constructed = true;
        }
        this.count = count;
    }

    @Override
    public void setConstructed(boolean constructed) {
        this.constructed = constructed;
    }

    @Override
    public boolean getConstructed() {
        return constructed;
    }

    @Override
    public boolean isParent() {
        return subParts != null && subParts.size() > 0;
    }

    private void calculateBasePrices() {
        // Each resource's base price is initialCost × initialCostMultiplier^level, so level 3
        // gives initialCost × m³. Locked parts, or parts without costLevels, keep their current
        // basePrices.
        if (costLevels != null && !resourceSet.equals(Locked)) {
            basePrices = new AmountSet();
            for (Map.Entry<String, Integer> entry : costLevels.entrySet()) {
                Amount initialPrice = new Amount(Setup.expansionValuesProvider.getInitialCost());
                double costMultiply = Math.pow(Setup.expansionValuesProvider.getInitialCostMultiplier(), entry.getValue());
                initialPrice.multiply(costMultiply);
                basePrices.put(entry.getKey(), initialPrice);
            }

            // Base income is computed together with the prices, which is why getters that need
            // income trigger this method.
            calculateBaseIncome();
        }
    }

    private AmountSet summarizeIncome(double multiplier) {
        AmountSet result;
        // Parents sum the income of their enabled sub-parts recursively and skip null results; the
        // same multiplier is passed down to every level.
        if (subParts != null) {
            result = new AmountSet();
            for (int i = 0; i < subParts.size(); i++) {
                IUniversePart subPart = subParts.get(i);
                if (subPart.getEnabled()) {
                    AmountSet income = subPart.getIncome(multiplier);
                    if (income != null) {
                        result.add(income);
                    }
                }
            }
        } else {
            // Leaves compute baseIncome on first use; a null or empty incomeResourceSet yields an
            // empty set.
            if (baseIncome == null) {
                calculateBaseIncome();
            }
            result = new AmountSet();
            if (incomeResourceSet != null && !incomeResourceSet.isEmpty()) {
                result.put(incomeResourceSet, calculateIncome(multiplier, count));
            }
        }

        return result;
    }

    private void calculateBaseIncome() {
        if (!resourceSet.equals(Locked)) {
            baseIncome = new Amount(Setup.expansionValuesProvider.getInitialCost());
            // Uses the cost level of the income resource, or 1 when costLevels has no entry for
            // it.
            int elementLevel = 1;
            if (costLevels.containsKey(incomeResourceSet)) {
                elementLevel = costLevels.get(incomeResourceSet);
            }

            double costMultiply = Math.pow(Setup.expansionValuesProvider.getInitialCostMultiplier(), elementLevel);
            // Base income is initialCost × m^level / (a·level² − 0.25·level + c), with a and c
            // taken from the provider. For example, level 2 divides by 4a − 0.5 + c.
            double incomeMultiply = 1 / ((Setup.expansionValuesProvider.baseIncomeMultiplier() * elementLevel * elementLevel) -
                    (0.25 * elementLevel) + Setup.expansionValuesProvider.baseIncomeConst());
            baseIncome.multiply(incomeMultiply * costMultiply);
        }
    }

    private Amount calculatePrice(Amount basePrice, int count) {
        Amount price = new Amount(basePrice);

        // Price of the next single unit: with multiplier 2 and three units owned, the base price
        // is scaled by 8.
        price.multiply(Math.pow(Setup.expansionValuesProvider.getCostIncreaseMultiplier(), count));

        return price;
    }

    private Amount calculateIncome(double multiplier, int count) {
        Amount amount;

        // Zero units yield zero income whatever the multiplier.
        if (count == 0) {
            amount = new Amount(0);
        } else {
                // count / 25 is integer division, so income doubles every 25 units. Count 24 gives
                // 24 × multiplier, and count 50 gives 50 × multiplier × 4, each times baseIncome.
                double incomeMultiplier = count * multiplier * Math.pow(2, (count / 25));
                amount = new Amount(baseIncome).multiply(incomeMultiplier);

        }

        return amount;
    }

    /**
     * Setters return the raw Builder so calls can be chained. count defaults to 0, subParts to
     * null (which makes a leaf), and constructed to false.
     */
    public static class Builder<T extends UniversePart> {
        private int count = 0;
        private ArrayList<T> subParts = null;
        private String resourceSet;
        private String incomeResourceSet;
        private HashMap<String, Integer> costLevels;
        private boolean constructed;

        public Builder() {
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder subParts(ArrayList<T> subParts) {
            this.subParts = subParts;
            return this;
        }

        public Builder resourceSet(String resourceSet) {
            this.resourceSet = resourceSet;
            return this;
        }

        public Builder incomeResourceSet(String incomeResourceSet) {
            this.incomeResourceSet = incomeResourceSet;
            return this;
        }

        public Builder costLevels(HashMap<String, Integer> costLevels) {
            this.costLevels = costLevels;
            return this;
        }

        public Builder constructed(boolean constructed) {
            this.constructed = constructed;
            return this;
        }

        public UniversePart build() {
            return new UniversePart(this);
        }
    }
}
