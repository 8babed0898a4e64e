/*
 * Pins down Amount, which holds a number as blocks of three decimal digits, lowest first, so new
 * Amount(5, 34, 1) is 1,034,005. The cases cover carry and borrow between blocks, the floor at
 * zero, and comparison. They also cover multiplication by whole, fractional, huge and non-finite
 * factors, division, and the full text.
 */
package com.dorvira.idlesystem.logic.domain;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class AmountTest {

    @Test
    public void plusCarriesIntoHigherBlocksInPlace() {
        Amount a = new Amount(999);
        // plus changes the receiver and returns it.
        assertSame(a, a.plus(new Amount(1)));
        assertEquals(new Amount(0, 1), a);
        // 5,999,999 + 1 carries through two blocks to 6,000,000.
        assertEquals(new Amount(0, 0, 6), new Amount(999, 999, 5).plus(new Amount(1)));
        assertEquals(new Amount(0, 0, 1), new Amount(999, 999).plus(new Amount(1)));
        assertEquals(new Amount(5, 2), new Amount(5).plus(new Amount(0, 2)));
    }

    @Test
    public void plusOfNullOrEmptyLeavesValue() {
        assertEquals(new Amount(5, 1), new Amount(5, 1).plus(null));
        // A null argument and an Amount with no blocks both add nothing.
        assertEquals(new Amount(5, 1), new Amount(5, 1).plus(new Amount()));
    }

    @Test
    public void minusBorrowsAndDropsHighZeroBlocks() {
        assertEquals(new Amount(999), minus(new Amount(0, 1), new Amount(1)));
        // The top block that borrowing empties is dropped, so 1,000,000 - 1 equals the two-block
        // 999,999.
        assertEquals(new Amount(999, 999), minus(new Amount(0, 0, 1), new Amount(1)));
        // An exact difference leaves a single zero block, Amount(0).
        assertEquals(new Amount(0), minus(new Amount(5, 1), new Amount(5, 1)));
    }

    @Test
    public void minusOfLargerValueFloorsAtZero() {
        assertEquals(new Amount(0), minus(new Amount(5), new Amount(6)));
        assertEquals(new Amount(0), minus(new Amount(999), new Amount(0, 1)));
    }

    @Test
    public void isBiggerThanIsStrictAndWeighsBlockCountFirst() {
        assertTrue(new Amount(0, 1).isBiggerThan(new Amount(999)));
        assertFalse(new Amount(999).isBiggerThan(new Amount(0, 1)));
        // This compares 2,000 with 1,999; when the block counts are equal, the top block decides.
        assertTrue(new Amount(0, 2).isBiggerThan(new Amount(999, 1)));
        assertTrue(new Amount(6, 1).isBiggerThan(new Amount(5, 1)));
        assertFalse(new Amount(5, 1).isBiggerThan(new Amount(6, 1)));
        assertFalse(new Amount(5, 1).isBiggerThan(new Amount(5, 1)));
    }

    @Test
    public void multiplyByWholeNumberCarriesAndZeroClears() {
        assertEquals(new Amount(500, 1), new Amount(500).multiply(3));
        // 999,999 × 999 = 998,999,001, which is the blocks 1, 999, 998.
        assertEquals(new Amount(1, 999, 998), new Amount(999, 999).multiply(999));
        assertEquals(new Amount(0), new Amount(7, 3).multiply(0));
    }

    @Test
    public void multiplyByFractionAboveOneFloors() {
        // 1,000,000 × 1.07 = 1,070,000, and 2 × 1.7 = 3.4, which floors to 3.
        assertEquals(new Amount(0, 70, 1), new Amount(0, 0, 1).multiply(1.07));
        assertEquals(new Amount(3), new Amount(2).multiply(1.7));
    }

    @Test
    public void multiplyBelowOneDropsLowBlocksAndKeepsOneBlock() {
        // 5,000 × 0.002 = 10; 7 × 0.5 = 3.5 floors to 3; 1 × 0.5 floors to 0.
        assertEquals(new Amount(10), new Amount(0, 5).multiply(0.002));
        assertEquals(new Amount(3), new Amount(7).multiply(0.5));
        assertEquals(new Amount(0), new Amount(1).multiply(0.5));
    }

    @Test
    public void multiplyAboveLimitAppliesRepeatedFactors() {
        // 2147483 * 2000, beyond int range
        assertEquals(new Amount(0, 966, 294, 4), new Amount(1).multiply(4294966000.0));
    }

    @Test
    public void multiplyByInfiniteOrNaNLeavesValue() {
        assertEquals(new Amount(5, 1), new Amount(5, 1).multiply(Double.POSITIVE_INFINITY));
        assertEquals(new Amount(5, 1), new Amount(5, 1).multiply(Double.NaN));
    }

    @Test
    public void divideReturnsNewQuotientOrNullForZero() {
        Amount a = new Amount(0, 5);
        // 5,000 / 500 = 10, and the receiver still holds 5,000 afterwards, so divide returns a new
        // Amount.
        assertEquals(new Amount(10), a.divide(new Amount(500)));
        assertEquals(new Amount(0, 5), a);
        assertEquals(new Amount(0, 3), new Amount(0, 0, 3).divide(new Amount(0, 1)));
        // A zero divisor and a divisor with no blocks both give null.
        assertNull(a.divide(new Amount(0)));
        assertNull(a.divide(new Amount()));
    }

    @Test
    public void fullValueTextPadsAllButTopBlock() {
        // Blocks below the top are padded to three digits (34 becomes 034, 5 becomes 005), but the
        // top block is not.
        assertEquals("1,034,005", new Amount(5, 34, 1).getFullValueText());
        assertEquals("1,000,000", new Amount(0, 0, 1).getFullValueText());
        assertEquals("7", new Amount(7).getFullValueText());
    }

    /**
     * Wraps the in-place minus so that its result can be asserted in one expression.
     */
    private static Amount minus(Amount a, Amount b) {
        a.minus(b);
        return a;
    }
}
