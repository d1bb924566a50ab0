/*
 * Small static int helpers. divide truncates toward zero and throws ArithmeticException when
 * length is 0.
 */
package com.sylatix.terminalsdk.internal;

import app.helpers.Util;

public class ArithmeticOps {
    public static int scaleCheck(int value, int scale) {
        return Util.modularOffset(value, scale, 1, scale);
    }

    public static int divide(int index, int length) {
        return index / length;
    }

    public static int multiplyAdd(int multiplier, int index, int length) {
        return multiplier * length + index;
    }

    /**
     * Java % keeps the sign of value: -7 % 3 is -1.
     */
    public static int modulo(int value, int divisor) {
        return value % divisor;
    }
}
