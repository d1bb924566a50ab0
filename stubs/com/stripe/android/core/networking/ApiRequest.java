// Stand-in for com.stripe.android.core.networking.ApiRequest of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.core.networking;

public final class ApiRequest {
    private ApiRequest() {
    }

    /** The key and connected account a request is sent with. */
    public static final class Options {
        public final String apiKey;
        public final String stripeAccount;

        public Options(String apiKey, String stripeAccount) {
            this.apiKey = apiKey;
            this.stripeAccount = stripeAccount;
        }
    }
}
