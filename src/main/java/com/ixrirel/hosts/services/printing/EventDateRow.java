/*
 * At class load, maps PrintOutputFormat ordinals to switch case numbers: THERMAL_ROLL to 1 and
 * FULL_PAGE to 2.
 */
package com.ixrirel.hosts.services.printing;

// Ordinal lookup table for switches over PrintOutputFormat
public abstract class EventDateRow {
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$printing$PrintOutputFormat;

    static {
        // Any constant not assigned here keeps 0 and matches no case.
        int[] formatMap = new int[PrintOutputFormat.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is swallowed, leaving
            // its slot at 0.
            formatMap[PrintOutputFormat.THERMAL_ROLL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[PrintOutputFormat.FULL_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$services$printing$PrintOutputFormat = formatMap;
    }
}
