/*
 * Enum with no constants that serves only as a holder for three int session types, 1 to 3;
 * getValues returns a copy so callers cannot change VALUES.
 */
package com.s.ed;

public enum SessionType {
    ;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_ONE = 1;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{TYPE_ONE, TYPE_TWO, TYPE_THREE};
    }

    public static int[] getValues() {
        return VALUES.clone();
    }

    private SessionType() {
    }
}
