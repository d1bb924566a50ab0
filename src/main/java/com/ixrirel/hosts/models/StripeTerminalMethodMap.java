/*
 * Builds a table from StripeTerminalMethod ordinals to case numbers, TAP_TO_PAY→1 and TERMINAL→2,
 * for switches on that enum.
 */
package com.ixrirel.hosts.models;

public abstract class StripeTerminalMethodMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$models$StripeTerminalMethod;

    static {
        int[] is = new int[StripeTerminalMethod.values().length];
        try {
            is[StripeTerminalMethod.TAP_TO_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StripeTerminalMethod.TERMINAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$models$StripeTerminalMethod = is;
    }
}
