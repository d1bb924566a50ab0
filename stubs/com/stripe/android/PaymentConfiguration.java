// Stand-in for com.stripe.android.PaymentConfiguration of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's publishable key (and connected account), kept in shared preferences by init. */
public final class PaymentConfiguration {
    private static final String PREFS = "PaymentConfiguration";
    public final String publishableKey;
    public final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public static void init(Context context, String publishableKey) {
        init(context, publishableKey, null);
    }

    public static void init(Context context, String publishableKey, String stripeAccountId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("key_publishable_key", publishableKey)
                .putString("key_account_id", stripeAccountId)
                .apply();
    }

    /** @throws IllegalStateException when init was never called. */
    public static PaymentConfiguration getInstance(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = prefs.getString("key_publishable_key", null);
        if (key == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
        }
        return new PaymentConfiguration(key, prefs.getString("key_account_id", null));
    }
}
