/*
 * Builds a table from EventTabValue ordinals to case numbers, Upcoming→1 and Past→2, so switches
 * on that enum branch on fixed ints.
 */
package com.ixrirel.hosts.models;

public abstract class EventTabValueMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$models$EventTabValue;

    static {
        int[] is = new int[EventTabValue.values().length];
        try {
            is[EventTabValue.Upcoming.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EventTabValue.Past.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$models$EventTabValue = is;
    }
}
