/*
 * Maps each session type, indexed by its value minus one, to a case number: one to 1, three to 2,
 * two to 3.
 */
package com.s.ed;

public final class SessionTypeSwitch {
    public static final int[] lookup = new int[SessionType.getValues().length];
    static {
        lookup[SessionType.TYPE_ONE - 1] = 1;
        lookup[SessionType.TYPE_THREE - 1] = 2;
        lookup[SessionType.TYPE_TWO - 1] = 3;
    }
}
