// Stand-in for com.stripe.android.link.account.DefaultLinkStore of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.link.account;

import android.content.Context;

public final class DefaultLinkStore {
    public final Context context;

    public DefaultLinkStore(Context context) {
        this.context = context;
    }
}
