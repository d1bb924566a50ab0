// Stand-in for com.stripe.android.paymentsheet.CustomerStateHolder of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet;

import androidx.lifecycle.SavedStateHandle;

public final class CustomerStateHolder {
    public final SavedStateHandle savedStateHandle;

    public CustomerStateHolder(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /** Makes the holder over a screen's saved state. */
    public static final class Factory {
        public CustomerStateHolder create(SavedStateHandle savedStateHandle) {
            return new CustomerStateHolder(savedStateHandle);
        }
    }
}
