// Stand-in for com.stripe.android.common.taptoadd.TapToAddConnectionManager of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

import android.content.Context;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

public final class TapToAddConnectionManager {
    public final IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable;
    public final TerminalWrapper terminalWrapper;
    public final ErrorReporter errorReporter;
    public final Logger logger;
    public final Context applicationContext;
    public final Provider<PaymentConfiguration> paymentConfigurationProvider;
    public final CoroutineContext workContext;

    public TapToAddConnectionManager(IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable, TerminalWrapper terminalWrapper, ErrorReporter errorReporter, Logger logger, Context applicationContext, Provider<PaymentConfiguration> paymentConfigurationProvider, CoroutineContext workContext) {
        this.isStripeTerminalSdkAvailable = isStripeTerminalSdkAvailable;
        this.terminalWrapper = terminalWrapper;
        this.errorReporter = errorReporter;
        this.logger = logger;
        this.applicationContext = applicationContext;
        this.paymentConfigurationProvider = paymentConfigurationProvider;
        this.workContext = workContext;
    }
}
