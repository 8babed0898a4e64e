/*
 * Holds a non-negative whole number as a list of base-1000 blocks, lowest block first, so
 * 1,234,567 is [567, 234, 1]. Addition and subtraction work block by block with carries and
 * borrows and change the value in place. Multiplication by a double splits the factor into blocks
 * with the same layout and sums the shifted partial products, and division goes through a
 * reciprocal multiplier, so both are approximate. Comparison, text and number conversions read the
 * blocks from the top down.
 */
package com.dorvira.idlesystem.logic.domain;

import java.util.ArrayList;

/**
 * Class represent almost unsigned number
 * Stored as blocks of three digits, lowest block first
 *
 */

public class Amount extends ArrayList<Integer> {
    public Amount() {
    }

    public Amount(Amount from) {
        for (int i = 0; i < from.size(); i++) {
            this.add(from.get(i));
        }
    }

    public Amount(int... items) {
        for (int item : items) {
            this.add(item);
        }
    }

    public Amount(int from) {
        // Splits by repeated division by 1000; 1234567 adds 567, then 234, then the remaining 1 as
        // the top block.
        while (from >= 1000) {
            int digits = from % 1000;
            from = from / 1000;
            this.add(digits);
        }
        this.add(from);
    }

    /**
     * Builds a value whose block at index bottom is the whole part, with fractional blocks below
     * it, so 2.5 with bottom 1 gives [500, 2]. A negative bottom instead drops that many low
     * blocks of the whole part and ignores the fraction, so 123456 with bottom -1 gives [123].
     */
    public Amount(double from, int bottom, boolean fromDouble) {
        int preDecimal = (int) from; // 1000.012
        double postDecimal = from - preDecimal; //0.012

        int realBottom = bottom;
        for (; realBottom < 0; realBottom++) {
            preDecimal /= 1000;
            //TODO: Calculate postdecimal value
        }

        for (int i = 0; i < realBottom; i++) {
            this.add(0);
        }
        while (preDecimal >= 1000) {
            this.add(realBottom, preDecimal % 1000);
            preDecimal /= 1000;
            realBottom++;
        }

        // Makes sure index realBottom exists before set; for bottom 1 and a whole part under 1000
        // the list grows from [0] to [0, 0].
        if (realBottom <= this.size()) {
            this.add(0);
        }
        this.set(realBottom, preDecimal);

        while (postDecimal > 0 && bottom > 0) {
            bottom--;
            postDecimal *= 1000;
            this.set(bottom, (int) postDecimal);
            postDecimal -= (int) postDecimal;
        }
    }

    public Amount plus(Amount from) {
        if (from == null || from.size() == 0)
            return this;

        while (this.size() < from.size()) {
            this.add(0);
        }

        int next = 0;
        // The loop runs past from's length while a carry remains, so 999 plus 2 ends as [1, 1].
        for (int i = 0; i < from.size() || next != 0; i++) {
            int sum = 0;
            if (i < this.size()) {
                sum = this.get(i);
            }

            int additional = 0;
            if (i < from.size()) {
                additional = from.get(i);
            }

            sum += additional + next;
            if (sum >= 1000) {
                next = sum / 1000;
                sum = sum % 1000;
            } else {
                next = 0;
            }

            if (i >= this.size()) {
                this.add(sum);
            } else {
                this.set(i, sum);
            }
        }
        return this;
    }

    public void minus(Amount from) {
        // Results that would go negative are clamped to zero; an equal value passes this check and
        // ends as a single zero block after trimming.
        if (from.isBiggerThan(this)) {
            this.clear();
            this.add(0);
            return;
        }

        for (int i = 0; i < this.size(); i++) {
            int thisValue = this.get(i);
            int subtract = 0;
            if (i < from.size()) {
                subtract = from.get(i);
            }

            thisValue -= subtract;
            // Borrows 1000 from the next block; 1005 minus 10 turns [5, 1] into [995, 0], which
            // the trim reduces to [995].
            if (thisValue < 0 && i < this.size() - 1) {
                int reduce = 0;
                if (this.size() > i) {
                    reduce = this.get(i + 1);
                } else {
                    this.add(0);
                }
                reduce -= 1;
                thisValue += 1000;

                this.set(i + 1, reduce);
            }
            this.set(i, thisValue);
        }

        removeForwardingZeroes();
    }

    public Amount multiply(double multiplier) {
        if (Double.isInfinite(multiplier) || Double.isNaN(multiplier))
            return this;

        // Factors above this bound are applied in steps of the bound and then the remaining
        // quotient; factors between 0 and 1 go through divide, and all others, zero and negatives
        // included, go straight to multiplication. Infinite or NaN factors leave the value
        // unchanged.
        double baseNumber = 2147483;
        double finalNumber = multiplier;

        if (multiplier > baseNumber) {
            while (finalNumber > baseNumber) {
                multiplication(baseNumber);
                finalNumber /= baseNumber;
            }

            multiplication(finalNumber);
        } else if (multiplier < 1 && multiplier > 0) {
            divide(multiplier);
        } else {
            multiplication(multiplier);
        }

        return this;
    }

    /**
     * Approximate division through a double multiplier
     *
     * @param from Divider
     * @return Quotient, or null if divider is zero
     */
    public Amount divide(Amount from) {
        if (from.isZero())
            return null;

        // The quotient is a new Amount; this one stays unchanged.
        double reciprocal = 1.0 / from.toDouble();
        Amount result = new Amount(this);
        result.multiply(reciprocal);
        return result;
    }

    public boolean isBiggerThan(Amount from) {
        // Block count decides first, so the result follows magnitude only while neither value
        // keeps zero high blocks. The comparison is strict: equal values return false.
        if (this.size() == from.size()) {
            for (int i = this.size() - 1; i >= 0; i--) {
                if (this.get(i).equals(from.get(i)))
                    continue;
                else {
                    return this.get(i) > from.get(i);
                }
            }
            return false;
        } else {
            return this.size() > from.size();
        }
    }

    public String getFullValueText() {
        StringBuilder text = new StringBuilder();
        for (int i = this.size() - 1; i >= 0; i--) {
            if (i == this.size() - 1) {
                text.append(Integer.toString(this.get(i)));
            } else {
                // Lower blocks are zero-padded to three digits, so [5, 1] prints as 1,005.
                text.append(String.format("%03d", this.get(i)));
            }

            if (i > 0)
                text.append(",");
        }
        return text.toString();
    }

    public boolean isPositive() {
        return this.get(this.size() - 1) > 0;
    }

    public boolean isZero() {
        boolean zero;
        if (this.size() == 0)
            zero = true;
        else if (this.size() == 1 && this.get(0) == 0)
            zero = true;
        else
            zero = false;
        return zero;
    }

    public double toDouble() {
        double value = 0;
        for (int i = 0; i < this.size(); i++) {
            value += this.get(i) * Math.pow(1000, i);
        }
        return value;
    }

    public int toInteger() {
        int value = 0;
        for (int i = 0; i < this.size(); i++) {
            value = (int) (this.get(i) * Math.pow(1000, i) + value);
        }

        return value;
    }

    private void multiplication(double multiplier) {
        if (multiplier == 0) {
            this.clear();
            this.add(0);
        }

        // precision counts the fractional blocks of the factor, capped at 10; 2.5 needs one, since
        // 0.5 times 1000 is exactly 500.
        double multiplierDecimal = multiplier - (int) multiplier;
        int precision = 0;
        while (multiplierDecimal != 0) {
            precision++;
            multiplierDecimal *= 1000;

            multiplierDecimal = multiplierDecimal - (int) multiplierDecimal; //0,104
            if (precision == 10)
                break;
        }

        int length1 = this.size();
        Amount multiplierNew = new Amount(multiplier, precision, true);
        int length2 = multiplierNew.size();

        double[][] result = new double[length1][length2];
        Amount resultAmount = new Amount();
        int position = 0;
        for (int k = 0; k < result.length; k++) {
            for (int i = 0; i < result[k].length; i++) {
                double multiplierBlock = multiplierNew.get(i);

                result[k][i] = multiplierBlock * this.get(k);
                // Factor block i weighs 1000^(i - precision), so each partial product goes to
                // position k + i - precision, and a negative position drops its low part. For 200
                // times 2.5 the factor is [500, 2]: 500*200 lands at -1 as 100, 2*200 at 0 as 400,
                // summing to 500.
                position = k + (i - precision);
                resultAmount.plus(new Amount(result[k][i], position, true));
            }
        }

        this.clear();
        this.addAll(resultAmount);
    }

    private void divide(double divider) {
        int null_levels = 0;
        while (true) {
            // Scales the divider up by factors of 1000 until it is at least 1, then drops one low
            // block per factor after multiplying; 200 via 0.5 multiplies by 500 to [0, 100] and
            // drops a block, leaving 100.
            if (divider < 1) {
                null_levels++;
                divider *= 1000;
            } else
                break;
        }

        multiply(divider);
        for (int j = 0; j < null_levels; j++) {
            if (this.size() == 0)
                break;
            else
                this.remove(0);
        }

        if (this.size() == 0)
            this.add(0);
    }

    private void removeForwardingZeroes() {
        // Trims zero blocks from the top but always keeps block 0.
        for (int i = this.size() - 1; i > 0; i--) {
            if (this.get(i) == 0)
                this.remove(i);
            else
                break;
        }
    }
}
