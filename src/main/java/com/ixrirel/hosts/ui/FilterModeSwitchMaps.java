/*
 * Builds two lookup tables that map each constant's ordinal in CheckInFilterMode and
 * ReportFilterMode to a small case number, TicketType to 1 and Group to 2, so a switch over either
 * enum can branch on a fixed int.
 */
package com.ixrirel.hosts.ui;

import com.ixrirel.hosts.db.CheckInFilterMode;
import com.ixrirel.hosts.db.ReportFilterMode;

public abstract class FilterModeSwitchMaps {
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$CheckInFilterMode;
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$ReportFilterMode;

    static {
        // The array length follows the enum's size at run time, and the ordinals of any other
        // constants stay 0, so a switch with cases 1 and 2 sends them to its default branch.
        int[] checkInModes = new int[CheckInFilterMode.values().length];
        // Each entry is guarded by NoSuchFieldError, so a constant absent from the enum at run
        // time leaves its slot at 0 instead of failing class initialization.
        try {
            checkInModes[CheckInFilterMode.TicketType.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            checkInModes[CheckInFilterMode.Group.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ixrirel$hosts$db$CheckInFilterMode = checkInModes;
        int[] reportModes = new int[ReportFilterMode.values().length];
        try {
            reportModes[ReportFilterMode.TicketType.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            reportModes[ReportFilterMode.Group.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$ixrirel$hosts$db$ReportFilterMode = reportModes;
    }
}
