// Stand-in for com.stripe.android.core.networking.DefaultStripeNetworkClient of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.core.networking;

import com.stripe.android.core.Logger;
import kotlin.coroutines.CoroutineContext;

public final class DefaultStripeNetworkClient implements StripeNetworkClient {
    public final Logger logger;
    public final CoroutineContext workContext;

    public DefaultStripeNetworkClient(Logger logger, CoroutineContext workContext) {
        this.logger = logger;
        this.workContext = workContext;
    }
}
