/*
 * Supplies composable content for a TillPaymentModel: kind 0 emits a single button whose click
 * handler is remembered in the composer, and any other kind emits ScaffoldWithTopBar whose body is
 * a kind 0 instance for the same model. Both branches gate their work on the composer's R check of
 * the changed bits and call U when it fails.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import com.ixrirel.hosts.models.TillPaymentModel;
import com.ixrirel.hosts.ui.components.SellComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import v1.ComposableLambdas;

public final class PaymentContentLambda implements Function2 {
    public final TillPaymentModel payment;
    public final int contentKind;

    public PaymentContentLambda(TillPaymentModel tillPaymentModel, int i) {
        this.contentKind = i;
        this.payment = tillPaymentModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int intValue = ((Integer) changed).intValue();
        switch (this.contentKind) {
            case 0:
                // The second argument is false only when the low two bits of changed equal 2, e.g.
                // changed 2 gives false while 0, 1 and 3 give true; the first argument is the low
                // bit alone.
                if (((androidx.compose.runtime.r_2) ((m) composer)).R(intValue & 1, (intValue & 3) != 2)) {
                    TillPaymentModel tillPaymentModel = this.payment;
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) ((m) composer);
                    boolean modelChanged = composerImpl.i(tillPaymentModel);
                    Object onClick = composerImpl.O();
                    // Keep the click handler across recompositions unless the model changed
                    if (modelChanged || onClick == androidx.compose.runtime.l.a) {
                        // The handler wraps tillPaymentModel and is later cast through KFunction
                        // to Function0, so its class must implement both.
                        onClick = new TillPaymentScreen$Content$1$1$1$1(tillPaymentModel);
                        composerImpl.l0(onClick);
                    }
                    androidx.compose.material3.u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) (KFunction) onClick, PrintReceiptSheetKt.actionButtonContent, false);
                } else {
                    ((androidx.compose.runtime.r_2) ((m) composer)).U();
                }
                return Unit.INSTANCE;
            default:
                if (((androidx.compose.runtime.r_2) ((m) composer)).R(intValue & 1, (intValue & 3) != 2)) {
                    // The body comes from rememberComposableLambda around a new kind 0 instance
                    // for the same payment, so the button sits inside the scaffold under the top
                    // bar title content.
                    SellComponents.ScaffoldWithTopBar(PrintReceiptSheetKt.topBarTitleContent, null, ComposableLambdas.rememberComposableLambda(394910527, true, new PaymentContentLambda(this.payment, 0), (androidx.compose.runtime.r_2) ((m) composer)), null, 0.0f, null, null, (androidx.compose.runtime.r_2) ((m) composer), 390, 250);
                } else {
                    ((androidx.compose.runtime.r_2) ((m) composer)).U();
                }
                return Unit.INSTANCE;
        }
    }
}
