/*
 * Builds two ordinal-to-case tables in one static block: TagColor constants map to 1 through 7,
 * and ClosedTicketStates constants map to 1 through 3. A switch over either enum reads the table
 * at the constant's ordinal, and a slot left at 0 falls to that switch's default.
 */
package com.ixrirel.hosts.ui.components;

import com.ixrirel.hosts.db.ClosedTicketStates;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$ixrirel$hosts$ui$components$TagColor;
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$ClosedTicketStates;

    static {
        // Sized from values(), so every constant has a slot even when it is not listed below.
        int[] iArr = new int[TagColor.values().length];
        try {
            iArr[TagColor.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TagColor.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TagColor.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TagColor.INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TagColor.INVERSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TagColor.STATUS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TagColor.DISABLED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$ui$components$TagColor = iArr;
        // This table is built on its own; a missing ClosedTicketStates constant only leaves its
        // slot at 0 and does not touch the TagColor table.
        int[] iArr2 = new int[ClosedTicketStates.values().length];
        try {
            iArr2[ClosedTicketStates.Cancelled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ClosedTicketStates.Resold.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ClosedTicketStates.Swapped.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$db$ClosedTicketStates = iArr2;
    }
}
