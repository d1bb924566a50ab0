// Stand-in for com.stripe.android.core.networking.StripeNetworkClient of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.core.networking;

public interface StripeNetworkClient {
}
