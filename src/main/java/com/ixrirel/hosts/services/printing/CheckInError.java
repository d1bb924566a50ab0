/*
 * Builds, once at class load, arrays that map each enum constant's ordinal to a fixed case number
 * so a switch can branch on an int. TextAlignment maps CENTER to 1, RIGHT to 2 and LEFT to 3;
 * TextSize maps SMALL to 1 through EXTRA_LARGE to 4.
 */
package com.ixrirel.hosts.services.printing;

// Ordinal lookup tables for switches over TextAlignment and TextSize
public abstract class CheckInError {
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$printing$TextAlignment;
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$printing$TextSize;

    static {
        // Sized from values(), so any constant not assigned below keeps 0, which matches no case.
        int[] alignmentMap = new int[TextAlignment.values().length];
        // If a constant is absent from the enum at run time, NoSuchFieldError is swallowed and
        // that slot stays 0.
        try {
            alignmentMap[TextAlignment.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[TextAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[TextAlignment.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // These numbers differ from FilterInsertAdapter's table for the same enum (LEFT is 3 here,
        // 1 there), so each table only pairs with the switch written against it.
        $SwitchMap$com$ixrirel$hosts$services$printing$TextAlignment = alignmentMap;
        int[] sizeMap = new int[TextSize.values().length];
        try {
            sizeMap[TextSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[TextSize.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[TextSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[TextSize.EXTRA_LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$services$printing$TextSize = sizeMap;
    }
}
