/*
 * Tests PriceModel against a fixed IExpansionValuesProvider that is put into the static Setup
 * before each test. offer builds a farm part with gold at cost level 0, wood at level 1, and a
 * given owned count. state builds the resources at hand, and assertModel checks the count and both
 * costs.
 */
package com.dorvira.idlesystem.logic.domain;

import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.setup.Setup;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;

public class PriceModelTest {

    // Base prices: gold 10 (level 0), wood 100 (level 1); each unit costs twice the previous one.
    private final IExpansionValuesProvider values = new IExpansionValuesProvider() {
        public double baseIncomeMultiplier() { return 1; }
        public double baseIncomeConst() { return 0; }
        public int getInitialCost() { return 10; }
        public double getCostIncreaseMultiplier() { return 2; }
        public double getInitialCostMultiplier() { return 10; }
    };

    @Before
    public void setUp() {
        // The field is static, so each test sets it again, and it stays set after the test ends.
        Setup.expansionValuesProvider = values;
    }

    private static IUniversePart offer(int owned) {
        HashMap<String, Integer> levels = new HashMap<>();
        levels.put("gold", 0);
        levels.put("wood", 1);
        return new UniversePart.Builder().resourceSet("farm").incomeResourceSet("food")
                .costLevels(levels).count(owned).build();
    }

    private static AmountSet state(int gold, int wood) {
        AmountSet s = new AmountSet();
        s.put("gold", new Amount(gold));
        s.put("wood", new Amount(wood));
        return s;
    }

    private static void assertModel(int count, int gold, int wood, PriceModel model) {
        assertEquals(count, model.count);
        assertEquals(new Amount(gold), model.costs.get("gold"));
        assertEquals(new Amount(wood), model.costs.get("wood"));
    }

    @Test
    public void bulkCostSumsSeriesFromOwnedCountLessCorrective() {
        // One unit bought from none owned costs the base price. For three units, 0.4518 × 3 +
        // 0.2154 = 1.5708, so 1 comes off 70 and 700; likewise, 1 comes off 280 and 2800 when two
        // are owned.
        assertModel(1, 10, 100, new PriceModel(values, offer(0), 1));
        // 1 + 2 + 4 units of base, less the whole part of 0.4518 * 3 + 0.2154
        assertModel(3, 69, 699, new PriceModel(values, offer(0), 3));
        // 4 + 8 + 16 units of base
        assertModel(3, 279, 2799, new PriceModel(values, offer(2), 3));
    }

    @Test
    public void countIsLargestSeriesThatFitsScarcestResource() {
        // The counts follow the plain sums for three units, 70 and 700, not the corrected 69 and
        // 699. So 699 wood or 69 gold buy only two units, and with two owned, 40 gold and 400 wood
        // buy exactly one.
        assertModel(3, 69, 699, new PriceModel(values, offer(0), state(70, 700), false));
        assertModel(2, 29, 299, new PriceModel(values, offer(0), state(70, 699), false));
        assertModel(2, 29, 299, new PriceModel(values, offer(0), state(69, 5000), false));
        assertModel(1, 40, 400, new PriceModel(values, offer(2), state(40, 400), false));
    }

    @Test
    public void missingPriceResourceGivesZeroCountAndCosts() {
        AmountSet onlyGold = new AmountSet();
        onlyGold.put("gold", new Amount(0, 0, 1));
        // Wood is absent, so nothing is bought, even with 1,000,000 gold and the last flag true.
        assertModel(0, 0, 0, new PriceModel(values, offer(0), onlyGold, true));
    }

    @Test
    public void ensureCostPricesOneUnitWhenNoneAffordable() {
        assertModel(0, 0, 0, new PriceModel(values, offer(0), state(9, 5000), false));
        // 9 gold is short of the 10 needed for one unit; with the last flag true, the model still
        // prices that one unit.
        assertModel(1, 10, 100, new PriceModel(values, offer(0), state(9, 5000), true));
    }
}
