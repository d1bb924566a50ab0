/*
 * Deferred action that sends the user from the cash payment screen to its confirmation step when
 * invoked, handing over the navigator, the screen's checkout response and the final total captured
 * at construction.
 */
package com.ixrirel.hosts.screens.event.sell;

import cafe.adriel.voyager.navigator.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashPaymentAction implements Function0 {
    public final Navigator navigator;
    public final CashPaymentScreen screen;
    public final double totalFinal;

    public CashPaymentAction(Navigator navigator, CashPaymentScreen cashPaymentScreen, double d) {
        this.navigator = navigator;
        this.screen = cashPaymentScreen;
        this.totalFinal = d;
    }

    @Override
    public final Object invoke() {
        // The checkout response is read from the screen at invoke time rather than at
        // construction, so the value current when the action runs is the one passed on.
        this.screen
                .navigateToConfirmation(
                        this.navigator, this.screen.getCheckoutResponse(), this.totalFinal);
        return Unit.INSTANCE;
    }
}
