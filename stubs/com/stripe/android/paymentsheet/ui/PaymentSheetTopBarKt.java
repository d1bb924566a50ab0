// Stand-in for Stripe Android's PaymentSheet top bar composable (PaymentSheetTopBarKt, restart
// entry f), which no registry serves: reached only from the merged lambda
// com.ixrirel.hosts.ui.components.TopBarTabLayoutLambda. The app never shows it, so it draws nothing.
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentSheetTopBarKt {
    private PaymentSheetTopBarKt() {
    }

    public static Object f(PaymentSheetTopBarState state, boolean firstFlag, boolean secondFlag, Function0 onEditClicked,
                           float elevation, int changed, int defaults, Composer composer, int force) {
        return Unit.INSTANCE;
    }
}
