/*
 * Builds, once at class load, ordinal-to-case arrays for two enums. TextAlignment maps LEFT to 1,
 * CENTER to 2 and RIGHT to 3; TextSize maps SMALL to 1, NORMAL to 2, LARGE to 3 and EXTRA_LARGE to
 * 4.
 */
package com.ixrirel.hosts.services.printing;

// Ordinal lookup tables for switches over TextAlignment and TextSize
public abstract class FilterInsertAdapter {
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$printing$TextAlignment;
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$printing$TextSize;

    static {
        // Sized from values(), so any constant not assigned below keeps 0, which matches no case.
        int[] alignmentMap = new int[TextAlignment.values().length];
        // Each assignment is guarded so that a constant absent at run time throws
        // NoSuchFieldError, which is swallowed and leaves its slot at 0.
        try {
            alignmentMap[TextAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[TextAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[TextAlignment.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // These numbers differ from CheckInError's table for the same enum, so each table only
        // pairs with the switch written against it.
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
