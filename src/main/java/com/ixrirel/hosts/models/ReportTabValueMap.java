/*
 * Builds a table from ReportTabValue ordinals to case numbers for switches: Sales→1, CheckIns→2,
 * Device→3. Unlisted constants map to 0.
 */
package com.ixrirel.hosts.models;

public abstract class ReportTabValueMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$models$ReportTabValue;

    static {
        int[] is = new int[ReportTabValue.values().length];
        try {
            is[ReportTabValue.Sales.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReportTabValue.CheckIns.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReportTabValue.Device.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$models$ReportTabValue = is;
    }
}
