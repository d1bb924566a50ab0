// Stand-in for com.stripe.android.common.taptoadd.TapToAddConnectionModule of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

import android.content.Context;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

public final class TapToAddConnectionModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public TerminalWrapper providesTerminalWrapper() {
            return new TerminalWrapper();
        }

        public TapToAddConnectionManager providesTapToAddConnectionManager(IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable,
                TerminalWrapper terminalWrapper, ErrorReporter errorReporter, Logger logger, Context applicationContext,
                Provider<PaymentConfiguration> paymentConfigurationProvider, CoroutineContext workContext) {
            return new TapToAddConnectionManager(isStripeTerminalSdkAvailable, terminalWrapper, errorReporter, logger,
                    applicationContext, paymentConfigurationProvider, workContext);
        }
    }
}
