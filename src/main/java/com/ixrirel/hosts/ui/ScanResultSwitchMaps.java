/*
 * Holds three lookup tables built once in a static initializer, for SuccessfulCheckInType,
 * ScanErrorType and ButtonStyle. Each maps the listed constants, by ordinal, to case numbers
 * counting from 1 in the order written. Every table has one slot per enum constant, and any
 * constant not listed stays 0. A constant missing at run time raises NoSuchFieldError, which is
 * caught so that only that entry is skipped.
 */
package com.ixrirel.hosts.ui;

import com.ixrirel.hosts.models.ScanErrorType;
import com.ixrirel.hosts.models.SuccessfulCheckInType;

public abstract class ScanResultSwitchMaps {
    public static final int[] $SwitchMap$com$ixrirel$hosts$models$SuccessfulCheckInType;
    public static final int[] $SwitchMap$com$ixrirel$hosts$models$ScanErrorType;
    public static final int[] $SwitchMap$com$ixrirel$hosts$ui$ButtonStyle;

    static {
        // Check-in results number single check-in as 1, single check-in with a paired secondary QR
        // as 2, single check-out as 3, bulk check-in as 4 and bulk check-out as 5.
        int[] is = new int[SuccessfulCheckInType.values().length];
        try {
            is[SuccessfulCheckInType.SINGLE_CHECK_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SuccessfulCheckInType.SINGLE_CHECK_IN_WITH_SECONDARY_QR_PAIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SuccessfulCheckInType.SINGLE_CHECK_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SuccessfulCheckInType.BULK_CHECK_IN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SuccessfulCheckInType.BULK_CHECK_OUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$models$SuccessfulCheckInType = is;
        // Seven scan errors are listed, from TICKET_TYPE_UNAUTHORIZED as 1 to INVALID_QR_CODE as
        // 7, and the numbers follow this listing, not the enum's own order.
        int[] is1 = new int[ScanErrorType.values().length];
        try {
            is1[ScanErrorType.TICKET_TYPE_UNAUTHORIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScanErrorType.DIFFERENT_EVENT_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScanErrorType.DIFFERENT_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScanErrorType.TICKET_CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScanErrorType.TICKET_SWAPPED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScanErrorType.TICKET_RESOLD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScanErrorType.INVALID_QR_CODE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$models$ScanErrorType = is1;
        // ButtonStyle.Dark maps to 1 and Outlined to 2, and any other style reads 0.
        int[] is2 = new int[ButtonStyle.values().length];
        try {
            is2[ButtonStyle.Dark.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ButtonStyle.Outlined.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$ui$ButtonStyle = is2;
    }
}
