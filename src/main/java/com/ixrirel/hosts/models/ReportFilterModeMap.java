/*
 * Builds a table from ReportFilterMode ordinals to case numbers, TicketType→1 and Group→2, so
 * switches on that enum use fixed ints; any other constant maps to 0.
 */
package com.ixrirel.hosts.models;

import com.ixrirel.hosts.db.ReportFilterMode;

public abstract class ReportFilterModeMap {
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
