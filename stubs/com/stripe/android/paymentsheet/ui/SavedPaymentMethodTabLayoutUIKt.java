// Stand-in for Stripe Android's saved-payment-method tab layout composables
// (SavedPaymentMethodTabLayoutUIKt, restart entries o and p), which no registry serves: reached
// only from the merged lambda com.ixrirel.hosts.ui.components.TopBarTabLayoutLambda. The app never
// shows them, so they draw nothing.
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavedPaymentMethodTabLayoutUIKt {
    private SavedPaymentMethodTabLayoutUIKt() {
    }

    public static Object o(float width, boolean firstFlag, boolean secondFlag, Function1 callback, Modifier modifier,
                           int changed, int defaults, Composer composer, int force) {
        return Unit.INSTANCE;
    }

    public static Object p(float width, boolean firstFlag, boolean secondFlag, Function1 callback, Modifier modifier,
                           int changed, int defaults, Composer composer, int force) {
        return Unit.INSTANCE;
    }
}
