// Stand-in for com.stripe.android.paymentsheet.verticalmode.DefaultCheckoutCurrencyUpdater of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.verticalmode;

import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;

public final class DefaultCheckoutCurrencyUpdater {
    public final CheckoutSessionRepository checkoutSessionRepository;
    public final PaymentElementLoader paymentElementLoader;

    public DefaultCheckoutCurrencyUpdater(CheckoutSessionRepository checkoutSessionRepository, PaymentElementLoader paymentElementLoader) {
        this.checkoutSessionRepository = checkoutSessionRepository;
        this.paymentElementLoader = paymentElementLoader;
    }
}
