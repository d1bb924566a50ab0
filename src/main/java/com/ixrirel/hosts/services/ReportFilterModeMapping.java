/*
 * Maps ReportFilterMode ordinals to case numbers, TicketType to 1 and Group to 2, other constants
 * 0; a constant missing at run time only skips its try.
 */
package com.ixrirel.hosts.services;

import com.ixrirel.hosts.db.ReportFilterMode;

/**
 * Ordinal lookup table for switches over ReportFilterMode.
 */
public abstract class ReportFilterModeMapping {
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$ReportFilterMode;

    static {
        int[] is = new int[ReportFilterMode.values().length];
        try {
            is[ReportFilterMode.TicketType.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReportFilterMode.Group.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$db$ReportFilterMode = is;
    }
}
