// Stand-in for com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.lpmfoundations.paymentmethod;

public interface IntegrationMetadata {
    /** A payment of a Checkout Session. */
    final class CheckoutSession implements IntegrationMetadata {
        public final String id;

        public CheckoutSession(String id) {
            this.id = id;
        }
    }
}
