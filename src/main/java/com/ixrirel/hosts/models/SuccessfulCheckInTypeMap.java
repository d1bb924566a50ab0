/*
 * Builds a table from SuccessfulCheckInType ordinals to case numbers for switches:
 * SINGLE_CHECK_IN→1, SINGLE_CHECK_IN_WITH_SECONDARY_QR_PAIRED→2, BULK_CHECK_IN→3. Unlisted
 * constants stay 0.
 */
package com.ixrirel.hosts.models;

public abstract class SuccessfulCheckInTypeMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$models$SuccessfulCheckInType;

    static {
        int[] is = new int[SuccessfulCheckInType.values().length];
        try {
            is[SuccessfulCheckInType.SINGLE_CHECK_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SuccessfulCheckInType.SINGLE_CHECK_IN_WITH_SECONDARY_QR_PAIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SuccessfulCheckInType.BULK_CHECK_IN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$models$SuccessfulCheckInType = is;
    }
}
