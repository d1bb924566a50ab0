// Stand-in for com.stripe.android.paymentelement.EmbeddedPaymentElement of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentelement;

public final class EmbeddedPaymentElement {
    private EmbeddedPaymentElement() {
    }

    /** How the embedded element is set up by the merchant. */
    public static final class Configuration {
        public final String merchantDisplayName;

        public Configuration(String merchantDisplayName) {
            this.merchantDisplayName = merchantDisplayName;
        }
    }
}
