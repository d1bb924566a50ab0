// Stand-in for com.stripe.android.common.taptoadd.IsStripeTerminalSdkAvailable of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

/** Whether the Stripe Terminal SDK is on the class path of the app. */
public interface IsStripeTerminalSdkAvailable {
    boolean invoke();

    IsStripeTerminalSdkAvailable DEFAULT = () -> {
        try {
            Class.forName("com.stripe.stripeterminal.Terminal");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    };
}
