// Stand-in for com.stripe.android.paymentsheet.state.CreateCustomerMetadata of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.state;

import com.stripe.android.payments.core.analytics.ErrorReporter;

public final class CreateCustomerMetadata {
    public final ErrorReporter errorReporter;

    public CreateCustomerMetadata(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }
}
