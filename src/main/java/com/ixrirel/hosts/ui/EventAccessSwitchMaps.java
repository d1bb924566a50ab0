/*
 * Builds three lookup tables in one static initializer, one each for EventAccessPermission,
 * EventAccessErrorType and EventAccessWarningType. Each table is sized by its enum's values() and
 * maps the listed constants, by ordinal, to 1, 2, 3 and so on in the order written, leaving 0 for
 * the rest. Each entry is set in its own try, so a constant absent at run time leaves only that
 * slot at 0.
 */
package com.ixrirel.hosts.ui;

public abstract class EventAccessSwitchMaps {
    public static final int[] $SwitchMap$com$ixrirel$hosts$ui$EventAccessPermission;
    public static final int[] $SwitchMap$com$ixrirel$hosts$ui$EventAccessErrorType;
    public static final int[] $SwitchMap$com$ixrirel$hosts$ui$EventAccessWarningType;

    static {
        int[] is = new int[EventAccessPermission.values().length];
        try {
            is[EventAccessPermission.SCANNING_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EventAccessPermission.ORDERS_AND_ATTENDEES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EventAccessPermission.FINANCIAL_AND_REPORTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$ui$EventAccessPermission = is;
        // Error types run from QR_NOT_RECOGNISED as 1 to GENERIC as 4, and an unlisted error type
        // reads 0 rather than any of these.
        int[] is1 = new int[EventAccessErrorType.values().length];
        try {
            is1[EventAccessErrorType.QR_NOT_RECOGNISED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[EventAccessErrorType.TOKEN_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[EventAccessErrorType.RATE_LIMIT_EXCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[EventAccessErrorType.GENERIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$ui$EventAccessErrorType = is1;
        // Only two warning types are listed, SELF_REDEMPTION as 1 and ALREADY_ACCESSIBLE as 2, so
        // this table holds no higher number.
        int[] is2 = new int[EventAccessWarningType.values().length];
        try {
            is2[EventAccessWarningType.SELF_REDEMPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[EventAccessWarningType.ALREADY_ACCESSIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$ui$EventAccessWarningType = is2;
    }
}
