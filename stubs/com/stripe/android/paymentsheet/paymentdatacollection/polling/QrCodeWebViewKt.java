// Stand-in for the file class of Stripe Android's QR-code web view (com.stripe:stripe-android, not
// served), for the one member the kernel's merged click listener (com.s.jy.ActionClickListener)
// calls: a click body that runs its action.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class QrCodeWebViewKt {
    private QrCodeWebViewKt() {
    }

    public static void b(View view, Function0<?> action) {
        action.invoke();
    }
}
