// Stand-in for com.stripe.android.core.injection.StripeNetworkClientModule of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.core.injection;

import com.stripe.android.core.Logger;
import com.stripe.android.core.networking.DefaultStripeNetworkClient;
import com.stripe.android.core.networking.StripeNetworkClient;
import kotlin.coroutines.CoroutineContext;

public final class StripeNetworkClientModule {
    public StripeNetworkClient provideStripeNetworkClient(Logger logger, CoroutineContext workContext) {
        return new DefaultStripeNetworkClient(logger, workContext);
    }
}
