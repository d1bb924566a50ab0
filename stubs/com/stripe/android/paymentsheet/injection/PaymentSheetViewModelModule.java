// Stand-in for com.stripe.android.paymentsheet.injection.PaymentSheetViewModelModule of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.injection;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentSheetViewModelModule {
    private final CoroutineScope viewModelScope;

    public PaymentSheetViewModelModule(CoroutineScope viewModelScope) {
        this.viewModelScope = viewModelScope;
    }

    /** The scope of the view model the module was made for. */
    public CoroutineScope provideViewModelScope() {
        return viewModelScope;
    }
}
