/*
 * Maps CheckInMode ordinals to case numbers 1 to 3 once at class initialization; constants not
 * listed, or failing to resolve, stay 0.
 */
package com.ixrirel.hosts.db;

public abstract class CheckInModeSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$CheckInMode;

    static {
        int[] map = new int[CheckInMode.values().length];
        try {
            map[CheckInMode.CheckInAndOut.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CheckInMode.CheckInOnly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CheckInMode.CheckOutOnly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$db$CheckInMode = map;
    }
}
