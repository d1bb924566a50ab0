// Stand-in for com.stripe.android.common.taptoadd.TapToAddHelper of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

import kotlinx.coroutines.CoroutineScope;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

/** Offers Tap to Add for one payment element. */
public interface TapToAddHelper {
    interface Factory {
        TapToAddHelper create(CoroutineScope coroutineScope, PaymentMethodMetadata paymentMethodMetadata);
    }
}
