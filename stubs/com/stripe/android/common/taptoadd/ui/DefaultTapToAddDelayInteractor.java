// Stand-in for com.stripe.android.common.taptoadd.ui.DefaultTapToAddDelayInteractor of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd.ui;

import kotlin.coroutines.CoroutineContext;
import javax.inject.Provider;

public final class DefaultTapToAddDelayInteractor implements TapToAddDelayInteractor {
    private DefaultTapToAddDelayInteractor() {
    }

    public static final class Factory implements TapToAddDelayInteractor.Factory {
        public final CoroutineContext coroutineContext;
        public final Provider<TapToAddNavigator> navigator;

        public Factory(CoroutineContext coroutineContext, Provider<TapToAddNavigator> navigator) {
            this.coroutineContext = coroutineContext;
            this.navigator = navigator;
        }
    }
}
