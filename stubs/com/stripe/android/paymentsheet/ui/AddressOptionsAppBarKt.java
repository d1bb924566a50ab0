// Stand-in for Stripe PaymentSheet's address options app bar (AddressOptionsAppBarKt, body c), which
// no registry serves: reached only from the merged lambda com.ixrirel.hosts.screens.event.EventScreenContent
// (its kind 2, which nothing builds). The app never shows it, so it draws nothing.
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class AddressOptionsAppBarKt {
    private AddressOptionsAppBarKt() {
    }

    public static Object c(boolean isRootScreen, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
