/*
 * Builds at class load an int table indexed by StripeTerminalMethod ordinal, mapping TERMINAL to 1
 * and TAP_TO_PAY to 2; slots of any other constant remain 0.
 */
package com.ixrirel.hosts.screens.event.sell;

import com.ixrirel.hosts.models.StripeTerminalMethod;

// Ordinal-to-case table for switches over StripeTerminalMethod.
public abstract class StripeTerminalMethodMapping {
    public static final int[] $SwitchMap$com$ixrirel$hosts$models$StripeTerminalMethod;

    static {
        int[] iArr = new int[StripeTerminalMethod.values().length];
        // A constant absent from the run-time enum raises NoSuchFieldError, which is caught so
        // that slot stays 0 and the table still builds.
        try {
            iArr[StripeTerminalMethod.TERMINAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StripeTerminalMethod.TAP_TO_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ixrirel$hosts$models$StripeTerminalMethod = iArr;
    }
}
