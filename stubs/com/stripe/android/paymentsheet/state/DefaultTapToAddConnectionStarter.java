// Stand-in for com.stripe.android.paymentsheet.state.DefaultTapToAddConnectionStarter of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.state;

import com.stripe.android.common.taptoadd.TapToAddConnectionManager;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class DefaultTapToAddConnectionStarter {
    public final TapToAddConnectionManager tapToAddConnectionManager;
    public final CoroutineScope viewModelScope;
    public final CoroutineContext coroutineContext;

    public DefaultTapToAddConnectionStarter(TapToAddConnectionManager tapToAddConnectionManager, CoroutineScope viewModelScope, CoroutineContext coroutineContext) {
        this.tapToAddConnectionManager = tapToAddConnectionManager;
        this.viewModelScope = viewModelScope;
        this.coroutineContext = coroutineContext;
    }
}
