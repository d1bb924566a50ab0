/*
 * Builds a table from AlertVariant ordinals to switch case numbers (DEFAULT 1, INFO 2, ERROR 3),
 * so a switch over AlertVariant can index by ordinal. A constant missing at run time is skipped
 * through the caught NoSuchFieldError, and its slot stays 0, the switch default.
 */
package com.ixrirel.hosts.ui.components;

public abstract class AlertVariantSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$ui$components$AlertVariant;

    static {
        int[] iArr = new int[AlertVariant.values().length];
        try {
            iArr[AlertVariant.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AlertVariant.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AlertVariant.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$ui$components$AlertVariant = iArr;
    }
}
