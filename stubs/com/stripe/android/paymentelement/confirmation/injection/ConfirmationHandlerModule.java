// Stand-in for com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentelement.confirmation.injection;

import com.stripe.android.paymentelement.confirmation.IsCardPaymentMethodForChallenge;

public final class ConfirmationHandlerModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Tells whether a payment method (by its type code) is a card. */
        public IsCardPaymentMethodForChallenge providesIsCardPaymentMethod() {
            return new CardPaymentMethodCheck();
        }
    }

    private static final class CardPaymentMethodCheck implements IsCardPaymentMethodForChallenge {
        @Override
        public String toString() {
            return "card";
        }
    }
}
