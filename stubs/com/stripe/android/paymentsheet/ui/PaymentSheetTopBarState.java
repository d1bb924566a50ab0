// Stand-in for Stripe Android's PaymentSheet top bar state
// (com.stripe.android.paymentsheet.ui.PaymentSheetTopBarState), which no registry serves. Only
// named as a type by the merged lambda com.ixrirel.hosts.ui.components.TopBarTabLayoutLambda;
// nothing of the app makes one.
package com.stripe.android.paymentsheet.ui;

public final class PaymentSheetTopBarState {
    private PaymentSheetTopBarState() {
    }
}
