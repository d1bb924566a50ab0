/*
 * Click listener that holds a Kotlin zero-argument function and an integer kind, and on each click
 * hands the clicked view and that function to the handler the kind selects.
 * ViewUtils.bindActionButton builds it with kind 0, which just runs the function.
 */
package com.s.jy;

import android.view.View;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt;
import com.stripe.cots.simulator.SimulatedContactlessPaymentActivity;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Function0 action;

    public ActionClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 each pick their own handler; any other value takes the default branch.
        switch (this.kind) {
            case 0:
                ViewUtils.dispatchAction(view, this.action);
                return;
            case 1:
                QrCodeWebViewKt.b(view, this.action);
                return;
            case 2:
                SimulatedContactlessPaymentActivity.Companion.b(view, this.action);
                return;
            default:
                SimulatedContactlessPaymentActivity.Companion.a(view, this.action);
                return;
        }
    }

}
