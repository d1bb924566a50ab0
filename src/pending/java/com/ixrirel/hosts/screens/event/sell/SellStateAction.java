/*
 * Calls PrintReceiptSheetKt.onSubmit with a SellState, an onAction callback, four state holders
 * and two further callbacks, all fixed at construction. The two kinds differ only in the final
 * boolean: kind 0 passes true and every other kind passes false.
 */
package com.ixrirel.hosts.screens.event.sell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import sales.SellState;

public final class SellStateAction implements Function0 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final SellState sellState;
    public final Function3 onAction;
    public final androidx.compose.runtime.f1_2 state1;
    public final androidx.compose.runtime.f1_2 state2;
    public final androidx.compose.runtime.f1_2 state3;
    public final androidx.compose.runtime.f1_2 state4;
    public final int actionKind;

    /**
     * The four states are forwarded in the order given, so state1 to state4 must be supplied in
     * the positions onSubmit expects.
     */
    public SellStateAction(SellState sellState, Function3 onAction, androidx.compose.runtime.f1_2 state1, androidx.compose.runtime.f1_2 state2, androidx.compose.runtime.f1_2 state3, androidx.compose.runtime.f1_2 state4, Function0 primaryAction, Function0 secondaryAction, int actionKind) {
        this.actionKind = actionKind;
        this.sellState = sellState;
        this.onAction = onAction;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke() {
        switch (this.actionKind) {
            case 0:
                // The trailing true is the only difference from the default branch; e.g.
                // actionKind 1 or 7 both reach onSubmit with false.
                PrintReceiptSheetKt.onSubmit(this.sellState, this.onAction, this.state1, this.state2, this.state3, this.state4, this.primaryAction, this.secondaryAction, true);
                return Unit.INSTANCE;
            default:
                PrintReceiptSheetKt.onSubmit(this.sellState, this.onAction, this.state1, this.state2, this.state3, this.state4, this.primaryAction, this.secondaryAction, false);
                return Unit.INSTANCE;
        }
    }
}
