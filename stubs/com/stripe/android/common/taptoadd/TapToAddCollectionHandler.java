// Stand-in for com.stripe.android.common.taptoadd.TapToAddCollectionHandler of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

public final class TapToAddCollectionHandler {
    public final IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable;
    public final TapToAddConnectionManager connectionManager;
    public final StripeRepository stripeRepository;
    public final PaymentConfiguration paymentConfiguration;
    public final TerminalWrapper terminalWrapper;
    public final TapToPayUxConfiguration tapToPayUxConfiguration;
    public final ErrorReporter errorReporter;
    public final CreateCardPresentSetupIntentCallbackRetriever createCardPresentSetupIntentCallbackRetriever;

    public TapToAddCollectionHandler(IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable, TapToAddConnectionManager connectionManager, StripeRepository stripeRepository, PaymentConfiguration paymentConfiguration, TerminalWrapper terminalWrapper, TapToPayUxConfiguration tapToPayUxConfiguration, ErrorReporter errorReporter, CreateCardPresentSetupIntentCallbackRetriever createCardPresentSetupIntentCallbackRetriever) {
        this.isStripeTerminalSdkAvailable = isStripeTerminalSdkAvailable;
        this.connectionManager = connectionManager;
        this.stripeRepository = stripeRepository;
        this.paymentConfiguration = paymentConfiguration;
        this.terminalWrapper = terminalWrapper;
        this.tapToPayUxConfiguration = tapToPayUxConfiguration;
        this.errorReporter = errorReporter;
        this.createCardPresentSetupIntentCallbackRetriever = createCardPresentSetupIntentCallbackRetriever;
    }
}
