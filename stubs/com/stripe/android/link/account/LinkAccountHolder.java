// Stand-in for com.stripe.android.link.account.LinkAccountHolder of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.link.account;

import androidx.lifecycle.SavedStateHandle;

public final class LinkAccountHolder {
    public final SavedStateHandle savedStateHandle;

    public LinkAccountHolder(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }
}
