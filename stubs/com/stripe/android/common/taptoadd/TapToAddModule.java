// Stand-in for com.stripe.android.common.taptoadd.TapToAddModule of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;
import com.stripe.android.paymentelement.CreateCardPresentSetupIntentCallback;
import com.stripe.android.paymentelement.PaymentElementCallbacks;

public final class TapToAddModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public TapToAddCollectionHandler providesTapToAddCollectionHandler(IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable,
                TapToAddConnectionManager connectionManager, StripeRepository stripeRepository, PaymentConfiguration paymentConfiguration,
                TerminalWrapper terminalWrapper, TapToPayUxConfiguration tapToPayUxConfiguration, ErrorReporter errorReporter,
                CreateCardPresentSetupIntentCallbackRetriever createCardPresentSetupIntentCallbackRetriever) {
            return new TapToAddCollectionHandler(isStripeTerminalSdkAvailable, connectionManager, stripeRepository, paymentConfiguration,
                    terminalWrapper, tapToPayUxConfiguration, errorReporter, createCardPresentSetupIntentCallbackRetriever);
        }

        /** The merchant's callback registered under this identifier, or null when none is. */
        public CreateCardPresentSetupIntentCallback providesCreateCardPresentSetupIntentCallback(String paymentElementCallbackIdentifier) {
            return PaymentElementCallbacks.createCardPresentSetupIntent.get(paymentElementCallbackIdentifier);
        }
    }
}
