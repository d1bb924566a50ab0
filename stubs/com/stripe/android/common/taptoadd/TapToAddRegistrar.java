// Stand-in for com.stripe.android.common.taptoadd.TapToAddRegistrar of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

public final class TapToAddRegistrar {
    public final ConfirmationHandler confirmationHandler;
    public final ActivityResultCaller activityResultCaller;
    public final LifecycleOwner lifecycleOwner;

    public TapToAddRegistrar(ConfirmationHandler confirmationHandler, ActivityResultCaller activityResultCaller, LifecycleOwner lifecycleOwner) {
        this.confirmationHandler = confirmationHandler;
        this.activityResultCaller = activityResultCaller;
        this.lifecycleOwner = lifecycleOwner;
    }
}
