// Stand-in for com.stripe.android.core.utils.DurationProvider of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.core.utils;

public interface DurationProvider {
    void start(String key);

    /** Milliseconds since start(key), or null when it was not started. */
    Long end(String key);
}
