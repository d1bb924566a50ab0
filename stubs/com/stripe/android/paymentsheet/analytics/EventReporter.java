// Stand-in for com.stripe.android.paymentsheet.analytics.EventReporter of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.analytics;

public interface EventReporter {
    /** Where the payment element runs. */
    enum Mode { Complete, Custom, Embedded }
}
