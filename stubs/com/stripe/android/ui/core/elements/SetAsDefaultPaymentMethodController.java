// Stand-in for Stripe's SetAsDefaultPaymentMethodController (a, a merged lambda body comparing two
// Booleans), which no registry serves: reached only from com.ixrirel.hosts.screens.event.EventScreenContent
// (its kind 3, which nothing builds). The app never reaches it; it hands back Unit.
package com.stripe.android.ui.core.elements;

import kotlin.Unit;

public final class SetAsDefaultPaymentMethodController {
    private SetAsDefaultPaymentMethodController() {
    }

    public static Object a(boolean value, boolean first, boolean second) {
        return Unit.INSTANCE;
    }
}
