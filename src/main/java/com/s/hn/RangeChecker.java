/*
 * Accepts a value inside the inclusive range minValue..maxValue; for a3-5, lengths 3, 4 and 5
 * pass.
 */
package com.s.hn;

public class RangeChecker implements IntChecker {
    private final int minValue;
    private final int maxValue;

    public RangeChecker(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public boolean check(int value) {
        return value >= minValue && value <= maxValue;
    }
}
