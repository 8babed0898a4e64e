/*
 * Computes how many units of an offer can be bought and what buying them costs, using the growth
 * multiplier from the expansion values provider. One constructor derives the count from the
 * amounts currently held, taking the smallest affordable count across all price resources, and
 * then prices that many units. The other constructor prices a fixed count. Both price a bulk
 * purchase as a geometric series that starts at the offer's owned count.
 */
package com.dorvira.idlesystem.logic.domain;

import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;
import com.dorvira.idlesystem.logic.common.IUniversePart;

import java.util.Set;

public class PriceModel {
    public AmountSet costs;
    public int count;
    private IExpansionValuesProvider expansionValuesProvider;

    public PriceModel(IExpansionValuesProvider expansionValuesProvider, IUniversePart offer, AmountSet currentAmountState, boolean ensureCost) {
        this.expansionValuesProvider = expansionValuesProvider;
        costs = new AmountSet();

        Set<String> costResources = offer.getPriceResources();

        for (String resource : costResources) {
            costs.put(resource, new Amount(0));
        }

        // If any price resource is missing from the held amounts, nothing is affordable, so count
        // is zero and costs keeps the zero entries set above.
        for (String resource : costResources) {
            if (!currentAmountState.containsKey(resource)) {
                count = 0;
                return;
            }
        }

        int predictedCount = Integer.MAX_VALUE;
        for (String resource : costResources) {
            Amount currentAmount = currentAmountState.get(resource);
            int resourceCount = calculateMaxCount(currentAmount, offer, resource);
            // Keeps the smallest per-resource count, because the scarcest resource limits the
            // whole purchase.
            if (resourceCount <= predictedCount) {
                predictedCount = resourceCount;
            }
        }

        // ensureCost forces a one-unit price even when nothing is affordable, and count becomes 1
        // in that case.
        if (ensureCost && predictedCount <= 0) {
            predictedCount = 1;
        }

        costs = calculateBulkBuyCost(offer, predictedCount);
        count = predictedCount;
    }

    public PriceModel(IExpansionValuesProvider expansionValuesProvider, IUniversePart offer, int count) {
        this.expansionValuesProvider = expansionValuesProvider;
        this.count = count;
        costs = calculateBulkBuyCost(offer, count);
    }

    private AmountSet calculateBulkBuyCost(IUniversePart offer, int count) {
        AmountSet result = new AmountSet();
        AmountSet basePrices = offer.getBasePrices();
        for (String resource : offer.getPriceResources()) {
            Amount price = new Amount(basePrices.get(resource));

            double costIncrease = expansionValuesProvider.getCostIncreaseMultiplier();

            // Sum of the geometric price series for the next `count` items
            double up = Math.pow(costIncrease, offer.getCount()) * (Math.pow(costIncrease, count) - 1);
            // Example with multiplier 2, two owned and count 3: up = 4 × 7 = 28 and down = 1, so
            // the price is 28 times the base before correction. A multiplier of exactly 1 makes
            // down zero.
            double down = costIncrease - 1;
            double multiplier = up / down;
            price.multiply(multiplier);

            // Subtracts a correction that grows linearly with count from each resource's price.
            double corrective = 0.4518 * count + 0.2154;
            price.minus(new Amount(corrective, 0, true));


            result.put(resource, price);
        }

        return result;
    }

    // Largest count whose geometric series cost fits into the given amount
    private int calculateMaxCount(Amount amount, IUniversePart offer, String resource) {
        double currentValue = amount.toDouble();
        double basePrice = offer.getBasePrices().get(resource).toDouble();
        double costIncrease = expansionValuesProvider.getCostIncreaseMultiplier();

        // Solves the uncorrected bulk-cost sum for the count. With multiplier 2, none owned, base
        // 1 and 7 held, this gives log(8)/log(2) = 3.
        double upLog = Math.log((costIncrease - 1) * currentValue / (Math.pow(costIncrease, offer.getCount()) * basePrice) + 1);
        double downLog = Math.log(costIncrease);
        return (int) Math.floor(upLog / downLog);
    }
}
