// Stand-in for com.stripe.android.common.taptoadd.ui.TapToAddConfirmationInteractor of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd.ui;

public interface TapToAddConfirmationInteractor {
    interface Factory {
    }
}
