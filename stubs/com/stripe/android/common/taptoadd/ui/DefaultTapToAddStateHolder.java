// Stand-in for com.stripe.android.common.taptoadd.ui.DefaultTapToAddStateHolder of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd.ui;

import androidx.lifecycle.SavedStateHandle;

public final class DefaultTapToAddStateHolder implements TapToAddStateHolder {
    public final SavedStateHandle savedStateHandle;

    public DefaultTapToAddStateHolder(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }
}
