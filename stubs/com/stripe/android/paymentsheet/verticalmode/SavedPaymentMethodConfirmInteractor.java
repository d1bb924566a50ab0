// Stand-in for com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.verticalmode;

import kotlinx.coroutines.CoroutineScope;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;

public final class SavedPaymentMethodConfirmInteractor {
    private SavedPaymentMethodConfirmInteractor() {
    }

    /** Makes the interactor that confirms a saved payment method. */
    public static final class Factory {
        public final CoroutineScope coroutineScope;
        public final PaymentMethodMetadata paymentMethodMetadata;
        public final SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper;

        public Factory(CoroutineScope coroutineScope, PaymentMethodMetadata paymentMethodMetadata,
                SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper) {
            this.coroutineScope = coroutineScope;
            this.paymentMethodMetadata = paymentMethodMetadata;
            this.savedPaymentMethodLinkFormHelper = savedPaymentMethodLinkFormHelper;
        }
    }
}
