/*
 * Maps each StripeTerminalMethod ordinal to a case number, TERMINAL to 1 and TAP_TO_PAY to 2,
 * while unlisted constants keep the array default of 0.
 */
package com.ixrirel.hosts.services.stripe;

import com.ixrirel.hosts.models.StripeTerminalMethod;

public abstract class StripeTerminalMethodSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$models$StripeTerminalMethod;

    static {
        int[] is = new int[StripeTerminalMethod.values().length];
        try {
            is[StripeTerminalMethod.TERMINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StripeTerminalMethod.TAP_TO_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$models$StripeTerminalMethod = is;
    }
}
