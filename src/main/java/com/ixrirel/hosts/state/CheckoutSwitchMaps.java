/*
 * Holds two lookup tables, filled once when the class is initialized. One numbers
 * BoxOfficePaymentMethod from CASH to CARD_INPUT as 1 to 5, and the other numbers
 * CheckoutSuccessState with PAYMENT_REQUIRED as 1 and COMPLETED as 2. Each table is sized by its
 * enum's values(), so every ordinal has a slot and unlisted constants read 0.
 */
package com.ixrirel.hosts.state;

import com.ixrirel.hosts.networking.BoxOfficePaymentMethod;
import com.ixrirel.hosts.networking.CheckoutSuccessState;

public abstract class CheckoutSwitchMaps {
    public static final int[] $SwitchMap$com$ixrirel$hosts$networking$BoxOfficePaymentMethod;
    public static final int[] $SwitchMap$com$ixrirel$hosts$networking$CheckoutSuccessState;

    static {
        int[] is = new int[BoxOfficePaymentMethod.values().length];
        try {
            is[BoxOfficePaymentMethod.CASH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BoxOfficePaymentMethod.TILL_TERMINAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BoxOfficePaymentMethod.TAP_TO_PAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BoxOfficePaymentMethod.STRIPE_TERMINAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[BoxOfficePaymentMethod.CARD_INPUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$networking$BoxOfficePaymentMethod = is;
        // This table is separate because its indexes are CheckoutSuccessState ordinals, not
        // payment method ordinals; for example, COMPLETED maps to 2 whatever its ordinal is.
        int[] is1 = new int[CheckoutSuccessState.values().length];
        try {
            is1[CheckoutSuccessState.PAYMENT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CheckoutSuccessState.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$networking$CheckoutSuccessState = is1;
    }
}
