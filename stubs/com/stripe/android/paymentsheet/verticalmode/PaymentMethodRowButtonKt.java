// Stand-in for Stripe Android's payment method row button composables (PaymentMethodRowButtonKt, the
// slot entries b, c, g and m), which no registry serves: reached only from kinds 3-5 and the fallback
// of the merged lambda com.ixrirel.hosts.ui.components.ButtonSlotLambda. The app never shows them,
// so they draw nothing.
package com.stripe.android.paymentsheet.verticalmode;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PaymentMethodRowButtonKt {
    private PaymentMethodRowButtonKt() {
    }

    public static Unit b(Function3 content, Object scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit c(Function3 content, Object scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit g(Function3 content, Object scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit m(Function3 content, Object scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
