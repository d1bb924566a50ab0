/*
 * Composable wrapper that repeats one call to PrintReceiptSheetKt.stripeTerminalPanel with the
 * values captured at construction: the terminal method, the Stripe service marker, the payment
 * marker, the amount, the message, the enabled flag and three callbacks. The second invoke
 * argument is ignored, and only the composer is read from the call.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import com.ixrirel.hosts.models.StripeTerminalMethod;
import com.ixrirel.hosts.models.UiEventMarker;
import com.ixrirel.hosts.services.stripe.StripeMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StripeTerminalContent implements Function2 {

    public final double amount;
    public final boolean enabled;
    public final int flags;
    public final String message;
    /**
     * This callback takes one argument, unlike onConfirm and onCancel, which take none. All three
     * are passed to the panel as they are.
     */
    public final Function1 onBack;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final UiEventMarker paymentMethod;
    public final StripeMarker stripeService;
    public final StripeTerminalMethod terminalMethod;

    public StripeTerminalContent(
            StripeTerminalMethod stripeTerminalMethod,
            StripeMarker stripeMarker,
            UiEventMarker uiEventMarker,
            double d,
            String str,
            boolean z,
            Function0 function0,
            Function0 function02,
            Function1 function1,
            int i) {
        this.terminalMethod = stripeTerminalMethod;
        this.stripeService = stripeMarker;
        this.paymentMethod = uiEventMarker;
        this.amount = d;
        this.message = str;
        this.enabled = z;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.onBack = function1;
        // Stored raw. Invoke sets its bit 0 before passing it on, so 0 becomes 1 and 4 becomes 5.
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m mVar = (m) obj;
        PrintReceiptSheetKt.stripeTerminalPanel(
                this.terminalMethod,
                this.stripeService,
                this.paymentMethod,
                this.amount,
                this.message,
                this.enabled,
                this.onConfirm,
                this.onCancel,
                this.onBack,
                mVar,
                androidx.compose.runtime.j_2.C(this.flags | 1));
        return Unit.INSTANCE;
    }
}
