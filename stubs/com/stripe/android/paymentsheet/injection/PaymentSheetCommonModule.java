// Stand-in for com.stripe.android.paymentsheet.injection.PaymentSheetCommonModule of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.CustomerStateHolder;

public final class PaymentSheetCommonModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public CustomerStateHolder.Factory provideCustomerStateHolderFactory() {
            return new CustomerStateHolder.Factory();
        }
    }
}
