/*
 * Accepts only a value equal to one of the two; for "b8:11", lengths 8 and 11 pass while 9 and 10
 * fail.
 */
package com.s.hn;

public class TwoValueChecker implements IntChecker {
    private final int firstValue;
    private final int secondValue;

    public TwoValueChecker(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public boolean check(int value) {
        return value == firstValue || value == secondValue;
    }
}
