// Stand-in for com.stripe.android.paymentelement.PaymentElementCallbacks of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentelement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The merchant callbacks of each payment element, by its callback identifier. */
public final class PaymentElementCallbacks {
    public static final Map<String, CreateCardPresentSetupIntentCallback> createCardPresentSetupIntent = new ConcurrentHashMap<>();
    public static final Map<String, AnalyticEventCallback> analyticEvent = new ConcurrentHashMap<>();

    private PaymentElementCallbacks() {
    }
}
