/*
 * Maps ReportFilterMode ordinals to case numbers: TicketType 1, Group 2, any other constant 0.
 */
package com.ixrirel.hosts.db;

public abstract class ReportFilterModeSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$ReportFilterMode;

    static {
        int[] map = new int[ReportFilterMode.values().length];
        try {
            map[ReportFilterMode.TicketType.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportFilterMode.Group.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$db$ReportFilterMode = map;
    }
}
