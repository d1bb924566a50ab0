// Stand-in for com.stripe.android.uicore.image.StripeImageLoader of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.uicore.image;

import android.content.Context;

public final class StripeImageLoader {
    public final Context context;

    public StripeImageLoader(Context context) {
        this.context = context;
    }
}
