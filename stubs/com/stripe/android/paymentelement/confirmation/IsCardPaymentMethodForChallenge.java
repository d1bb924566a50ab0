// Stand-in for com.stripe.android.paymentelement.confirmation.IsCardPaymentMethodForChallenge of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentelement.confirmation;

public interface IsCardPaymentMethodForChallenge {
}
