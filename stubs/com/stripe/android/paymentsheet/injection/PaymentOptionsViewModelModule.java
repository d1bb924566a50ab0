// Stand-in for com.stripe.android.paymentsheet.injection.PaymentOptionsViewModelModule of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.injection;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentOptionsViewModelModule {
    private final CoroutineScope viewModelScope;

    public PaymentOptionsViewModelModule(CoroutineScope viewModelScope) {
        this.viewModelScope = viewModelScope;
    }

    /** The scope of the view model the module was made for. */
    public CoroutineScope provideViewModelScope() {
        return viewModelScope;
    }
}
