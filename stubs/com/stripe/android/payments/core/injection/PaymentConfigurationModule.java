// Stand-in for com.stripe.android.payments.core.injection.PaymentConfigurationModule of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.payments.core.injection;

import android.content.Context;
import com.stripe.android.PaymentConfiguration;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class PaymentConfigurationModule {
    public PaymentConfiguration providePaymentConfiguration(Context context) {
        return PaymentConfiguration.getInstance(context);
    }

    /** Read when called, so a later init is seen. */
    public Function0<String> providePublishableKey(Provider<PaymentConfiguration> paymentConfiguration) {
        return () -> paymentConfiguration.get().publishableKey;
    }

    public Function0<String> provideStripeAccountId(Provider<PaymentConfiguration> paymentConfiguration) {
        return () -> paymentConfiguration.get().stripeAccountId;
    }
}
