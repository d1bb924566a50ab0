// Stand-in for com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentelement.confirmation;

public final class DefaultIsEligibleForConfirmationChallenge {
    public final IsCardPaymentMethodForChallenge isCardPaymentMethodForChallenge;

    public DefaultIsEligibleForConfirmationChallenge(IsCardPaymentMethodForChallenge isCardPaymentMethodForChallenge) {
        this.isCardPaymentMethodForChallenge = isCardPaymentMethodForChallenge;
    }
}
