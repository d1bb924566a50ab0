package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.models.TillTerminalErrorType;

// Ordinal lookup table for switches over TillTerminalErrorType.
public abstract class TillTerminalErrorSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$models$TillTerminalErrorType;

    static {
        // The array is sized by the current enum, so ordinals missing from the table stay 0, which
        // a switch reads as no matching case.
        int[] iArr = new int[TillTerminalErrorType.values().length];
        try {
            // Only NETWORK_ERROR maps to 1; every other constant falls through to the switch
            // default.
            iArr[TillTerminalErrorType.NETWORK_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$com$ixrirel$hosts$models$TillTerminalErrorType = iArr;
    }
}
