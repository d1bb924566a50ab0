/*
 * Builds once, at class initialization, a table from each BoxOfficePaymentMethod ordinal to case
 * numbers 1 to 5 for switching on payment methods.
 */
package com.ixrirel.hosts.db;

import com.ixrirel.hosts.networking.BoxOfficePaymentMethod;

public abstract class BoxOfficePaymentMethodSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$networking$BoxOfficePaymentMethod;

    static {
        // Sized by values().length so every ordinal indexes it; unassigned slots stay 0, and a
        // NoSuchFieldError for an unresolvable constant is caught, leaving that slot 0.
        int[] map = new int[BoxOfficePaymentMethod.values().length];
        try {
            map[BoxOfficePaymentMethod.TAP_TO_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BoxOfficePaymentMethod.STRIPE_TERMINAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BoxOfficePaymentMethod.CARD_INPUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BoxOfficePaymentMethod.CASH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[BoxOfficePaymentMethod.TILL_TERMINAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$networking$BoxOfficePaymentMethod = map;
    }
}
