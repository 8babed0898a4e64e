/*
 * Checks AmountSet arithmetic, which works resource by resource on Amount values keyed by resource
 * name.
 */
package com.dorvira.idlesystem.logic.domain;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class AmountSetTest {

    /**
     * Takes alternating keys and amounts and lets a null key through, which the skip test relies
     * on.
     */
    private static AmountSet set(Object... pairs) {
        AmountSet s = new AmountSet();
        for (int i = 0; i < pairs.length; i += 2) {
            s.put((String) pairs[i], (Amount) pairs[i + 1]);
        }
        return s;
    }

    @Test
    public void addMergesPerResourceStartingMissingAtZero() {
        AmountSet s = set("gold", new Amount(999));
        AmountSet from = set("gold", new Amount(1), "wood", new Amount(5));
        s.add(from);
        // Gold 999 + 1 carries to new Amount(0, 1), which is 1,000; wood was absent, ends at 5,
        // and is a different object from the one in the source set.
        assertEquals(set("gold", new Amount(0, 1), "wood", new Amount(5)), s);
        assertNotSame(from.get("wood"), s.get("wood"));
    }

    @Test
    public void addSkipsNullAndEmptyKeys() {
        AmountSet s = set("gold", new Amount(1));
        s.add(set(null, new Amount(2), "", new Amount(3)));
        assertEquals(set("gold", new Amount(1)), s);
    }

    @Test
    public void minusSubtractsPerResourceFlooringAtZero() {
        AmountSet s = set("gold", new Amount(0, 1), "wood", new Amount(5), "stone", new Amount(7));
        s.minus(set("gold", new Amount(1), "wood", new Amount(6)));
        // 1,000 - 1 leaves 999, 5 - 6 floors at 0, and stone, which is absent from the argument,
        // is untouched.
        assertEquals(set("gold", new Amount(999), "wood", new Amount(0), "stone", new Amount(7)), s);
    }

    @Test
    public void isBiggerThanNeedsEveryResourcePresentAndStrictlyLarger() {
        AmountSet s = set("gold", new Amount(10), "wood", new Amount(10));
        assertTrue(s.isBiggerThan(set("gold", new Amount(5))));
        assertTrue(s.isBiggerThan(new AmountSet()));
        // Equal wood fails the strict test, and so does a resource the set lacks (stone), while an
        // empty argument passes.
        assertFalse(s.isBiggerThan(set("gold", new Amount(5), "wood", new Amount(10))));
        assertFalse(s.isBiggerThan(set("gold", new Amount(5), "stone", new Amount(1))));
    }
}
