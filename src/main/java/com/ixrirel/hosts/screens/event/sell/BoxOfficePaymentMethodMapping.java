/*
 * Builds, once at class load, a table that maps each BoxOfficePaymentMethod ordinal to a case
 * number from 1 to 5, so code can turn a payment method into a small fixed number.
 */
package com.ixrirel.hosts.screens.event.sell;

import com.ixrirel.hosts.networking.BoxOfficePaymentMethod;

public abstract class BoxOfficePaymentMethodMapping {
    public static final int[] $SwitchMap$com$ixrirel$hosts$networking$BoxOfficePaymentMethod;

    static {
        // Sized by values().length so every ordinal has a slot; any constant not set below keeps
        // 0.
        int[] mapping = new int[BoxOfficePaymentMethod.values().length];
        // Each assignment sits in its own try that catches NoSuchFieldError, so a missing constant
        // leaves its slot at 0 instead of failing class loading.
        try {
            mapping[BoxOfficePaymentMethod.TAP_TO_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoxOfficePaymentMethod.CARD_INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoxOfficePaymentMethod.STRIPE_TERMINAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoxOfficePaymentMethod.TILL_TERMINAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoxOfficePaymentMethod.CASH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$networking$BoxOfficePaymentMethod = mapping;
    }
}
