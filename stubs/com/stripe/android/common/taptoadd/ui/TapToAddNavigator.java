// Stand-in for com.stripe.android.common.taptoadd.ui.TapToAddNavigator of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd.ui;

import kotlinx.coroutines.CoroutineScope;

public final class TapToAddNavigator {
    public final CoroutineScope coroutineScope;
    public final InitialTapToAddScreenFactory initialTapToAddScreenFactory;
    public final TapToAddStateHolder stateHolder;

    public TapToAddNavigator(CoroutineScope coroutineScope, InitialTapToAddScreenFactory initialTapToAddScreenFactory, TapToAddStateHolder stateHolder) {
        this.coroutineScope = coroutineScope;
        this.initialTapToAddScreenFactory = initialTapToAddScreenFactory;
        this.stateHolder = stateHolder;
    }
}
