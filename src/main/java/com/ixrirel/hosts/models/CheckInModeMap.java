/*
 * Builds a table from CheckInMode ordinals to case numbers for switches over that enum:
 * CheckInOnly→1, CheckInAndOut→2, CheckOutOnly→3.
 */
package com.ixrirel.hosts.models;

import com.ixrirel.hosts.db.CheckInMode;

public abstract class CheckInModeMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$CheckInMode;

    static {
        // Any constant not listed here stays 0, which matches no case.
        int[] is = new int[CheckInMode.values().length];
        try {
            is[CheckInMode.CheckInOnly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckInMode.CheckInAndOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckInMode.CheckOutOnly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$db$CheckInMode = is;
    }
}
