// Stand-in for com.stripe.stripeterminal.external.models.TapToPayUxConfiguration of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.stripeterminal.external.models;

/** How the Tap to Pay screen looks; the SDK's defaults unless set. */
public final class TapToPayUxConfiguration {
    public final Integer colorPrimary;

    public TapToPayUxConfiguration(Integer colorPrimary) {
        this.colorPrimary = colorPrimary;
    }
}
