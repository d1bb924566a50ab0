// Stand-in for com.stripe.android.paymentelement.confirmation.ConfirmationHandler of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentelement.confirmation;

import kotlinx.coroutines.CoroutineScope;

public interface ConfirmationHandler {
    /** Makes a handler that lives as long as the given scope. */
    interface Factory {
        ConfirmationHandler create(CoroutineScope scope);
    }
}
