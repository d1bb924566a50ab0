// Stand-in for com.stripe.android.common.spms.DefaultCvcFormHelper of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.spms;

import androidx.lifecycle.SavedStateHandle;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public final class DefaultCvcFormHelper implements CvcFormHelper {
    public static final class Factory implements CvcFormHelper.Factory {
        public final PaymentMethodMetadata paymentMethodMetadata;
        public final SavedStateHandle savedStateHandle;

        public Factory(PaymentMethodMetadata paymentMethodMetadata, SavedStateHandle savedStateHandle) {
            this.paymentMethodMetadata = paymentMethodMetadata;
            this.savedStateHandle = savedStateHandle;
        }
    }
}
