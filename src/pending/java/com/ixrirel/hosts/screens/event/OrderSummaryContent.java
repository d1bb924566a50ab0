/*
 * Draws the order summary tray when the R check passes. It sets up a column node, builds a
 * SummaryTrayState from the captured sale values and SellState fields, and gets four Function0
 * callbacks. It passes them with onDismiss to drawOrderSummary and then calls q(true); otherwise
 * it calls U and draws nothing. Each callback is reused from O() unless its change check reports
 * true or the stored value equals l.a.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.networking.OrderSummary;
import com.ixrirel.hosts.state.SellState;
import com.ixrirel.hosts.util.BottomSheetNavigator;

import ticketing.DrawOrderSummaryKt;
import app.ticketing.SummaryTrayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Column content that shows the order summary tray for the current sale.
public final class OrderSummaryContent implements Function2 {
    public final int eventId;
    public final double totalPrice;
    public final String currency;
    public final String name;
    public final SellState state;
    public final OrderSummary summary;
    public final Function0 onCheckout;
    public final BottomSheetNavigator utils;
    public final Function0 onRetry;
    public final Function0 onDismiss;

    public OrderSummaryContent(
            int eventId,
            double totalPrice,
            String currency,
            String name,
            SellState state,
            OrderSummary summary,
            Function0 onCheckout,
            BottomSheetNavigator utils,
            Function0 onRetry,
            Function0 onDismiss) {
        this.eventId = eventId;
        this.totalPrice = totalPrice;
        this.currency = currency;
        this.name = name;
        this.state = state;
        this.summary = summary;
        this.onCheckout = onCheckout;
        this.utils = utils;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.m $this$Column = (androidx.compose.runtime.m) p1;
        int it = ((Integer) p2).intValue();
        // The expression is false only when the low two bits are exactly binary 10. So it equal to
        // 2 or 6 gives false, while 0, 1, 3 or 7 give true.
        boolean shouldCompose = (it & 3) != 2;
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) $this$Column;
        // The low bit of it and shouldCompose both go to R, and its boolean result alone decides
        // between building the tray and the U call in the else branch.
        if (composer.R(it & 1, shouldCompose)) {
            androidx.compose.foundation.layout.e0_2 measurePolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.m.c,
                    androidx.compose.ui.c_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.v1_2 localMap = composer.m();
            androidx.compose.ui.p_2 modifier = androidx.compose.ui.a_2.c(composer, androidx.compose.ui.m.a);
            androidx.compose.ui.node.g_2.i1.getClass();
            Function0 factory = androidx.compose.ui.node.f_2.b;
            composer.e0();
            // The S flag chooses between l(factory) and o0(), and exactly one of them runs. Both
            // come before the five j_2 calls, four of which pass the measure policy, local map,
            // key hash and modifier.
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.o0();
            }
            androidx.compose.runtime.j_2.x(composer, measurePolicy, androidx.compose.ui.node.f_2.f);
            androidx.compose.runtime.j_2.x(composer, localMap, androidx.compose.ui.node.f_2.e);
            androidx.compose.runtime.j_2.m(composer, compositeKeyHash, androidx.compose.ui.node.f_2.g);
            androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h);
            androidx.compose.runtime.j_2.x(composer, modifier, androidx.compose.ui.node.f_2.d);
            androidx.compose.material3.u0_2.i(null, 0.0F, 0L, composer, 0, 7);
            SellState sellState = state;
            // The fifth argument is always false. The last is a presence test on o rather than its
            // value, so any non-null o passes true.
            SummaryTrayState trayState = new SummaryTrayState(
                    eventId,
                    totalPrice,
                    currency,
                    name,
                    false,
                    sellState.n,
                    sellState.j,
                    sellState.k,
                    sellState.o != null);
            OrderSummary summary = this.summary;
            Function0 onCheckout = this.onCheckout;
            // This uses | rather than ||, so both i(summary) and g(onCheckout) are always called,
            // even when the first already reports true.
            boolean changed = composer.i(summary) | composer.g(onCheckout);
            Object rememberedValue = composer.O();
            if (changed || rememberedValue == androidx.compose.runtime.l.a) {
                rememberedValue = new EventActionLambda(11, summary, onCheckout);
                composer.l0(rememberedValue);
            }
            BottomSheetNavigator utils = this.utils;
            boolean changed2 = composer.i(utils);
            Object rememberedValue2 = composer.O();
            if (changed2 || rememberedValue2 == androidx.compose.runtime.l.a) {
                // Two SheetOpenAction objects, with kinds 12 and 13, are built from the same
                // utils. Each has its own i(utils) check and its own O() and l0 pair.
                rememberedValue2 = new SheetOpenAction(utils, 12);
                composer.l0(rememberedValue2);
            }
            boolean changed3 = composer.i(utils);
            Object rememberedValue3 = composer.O();
            if (changed3 || rememberedValue3 == androidx.compose.runtime.l.a) {
                rememberedValue3 = new SheetOpenAction(utils, 13);
                composer.l0(rememberedValue3);
            }
            Function0 onRetry = this.onRetry;
            boolean changed4 = composer.g(onRetry);
            Object rememberedValue4 = composer.O();
            if (changed4 || rememberedValue4 == androidx.compose.runtime.l.a) {
                // Kind 1 makes NullableCallbackAction call onRetry without a null check, so
                // onRetry must be non-null whenever this callback is invoked.
                rememberedValue4 = new NullableCallbackAction(onRetry, 1);
                composer.l0(rememberedValue4);
            }
            DrawOrderSummaryKt.drawOrderSummary(trayState, (Function0) rememberedValue, (Function0) rememberedValue2, (Function0) rememberedValue3, (Function0) rememberedValue4, null, this.onDismiss, composer, 0, 32);
            composer.q(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
