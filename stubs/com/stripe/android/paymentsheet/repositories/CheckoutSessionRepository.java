// Stand-in for com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.core.networking.StripeNetworkClient;
import kotlin.jvm.functions.Function0;

public final class CheckoutSessionRepository {
    public final StripeNetworkClient stripeNetworkClient;
    public final Function0<String> publishableKeyProvider;
    public final Function0<String> stripeAccountIdProvider;

    public CheckoutSessionRepository(StripeNetworkClient stripeNetworkClient, Function0<String> publishableKeyProvider, Function0<String> stripeAccountIdProvider) {
        this.stripeNetworkClient = stripeNetworkClient;
        this.publishableKeyProvider = publishableKeyProvider;
        this.stripeAccountIdProvider = stripeAccountIdProvider;
    }
}
