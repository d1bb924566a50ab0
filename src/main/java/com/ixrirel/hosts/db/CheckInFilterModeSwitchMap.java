/*
 * Maps CheckInFilterMode ordinals to case numbers: TicketType to 1, Group to 2, any other constant
 * to 0.
 */
package com.ixrirel.hosts.db;

public abstract class CheckInFilterModeSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$CheckInFilterMode;

    static {
        int[] map = new int[CheckInFilterMode.values().length];
        try {
            map[CheckInFilterMode.TicketType.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CheckInFilterMode.Group.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$db$CheckInFilterMode = map;
    }
}
