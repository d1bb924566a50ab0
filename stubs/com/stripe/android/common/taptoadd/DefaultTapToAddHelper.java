// Stand-in for com.stripe.android.common.taptoadd.DefaultTapToAddHelper of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.analytics.EventReporter;

public final class DefaultTapToAddHelper implements TapToAddHelper {
    public final Factory factory;
    public final CoroutineScope coroutineScope;
    public final PaymentMethodMetadata paymentMethodMetadata;

    DefaultTapToAddHelper(Factory factory, CoroutineScope coroutineScope, PaymentMethodMetadata paymentMethodMetadata) {
        this.factory = factory;
        this.coroutineScope = coroutineScope;
        this.paymentMethodMetadata = paymentMethodMetadata;
    }

    public static final class Factory implements TapToAddHelper.Factory {
        public final Context context;
        public final Set<String> productUsage;
        public final String paymentElementCallbackIdentifier;
        public final SavedStateHandle savedStateHandle;
        public final EventReporter.Mode eventMode;

        public Factory(Context context, Set<String> productUsage, String paymentElementCallbackIdentifier,
                SavedStateHandle savedStateHandle, EventReporter.Mode eventMode) {
            this.context = context;
            this.productUsage = productUsage;
            this.paymentElementCallbackIdentifier = paymentElementCallbackIdentifier;
            this.savedStateHandle = savedStateHandle;
            this.eventMode = eventMode;
        }

        @Override
        public TapToAddHelper create(CoroutineScope coroutineScope, PaymentMethodMetadata paymentMethodMetadata) {
            return new DefaultTapToAddHelper(this, coroutineScope, paymentMethodMetadata);
        }
    }
}
