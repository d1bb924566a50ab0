// Stand-in for com.stripe.android.paymentsheet.state.CheckoutSessionLoader of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.state;

public final class CheckoutSessionLoader {
}
