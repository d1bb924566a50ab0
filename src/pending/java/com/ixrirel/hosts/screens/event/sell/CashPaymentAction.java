package com.ixrirel.hosts.screens.event.sell;

import kotlin.jvm.functions.Function0;

/**
 * Click action that hands the navigator, screen and final total to the cash confirmation step.
 */
public final class CashPaymentAction implements Function0 {
    public final cafe.adriel.voyager.navigator.b_2 navigator;
    public final CashPaymentScreen screen;
    public final double totalFinal;

    public CashPaymentAction(cafe.adriel.voyager.navigator.b_2 navigator, CashPaymentScreen cashPaymentScreen, double d) {
        this.navigator = navigator;
        this.screen = cashPaymentScreen;
        this.totalFinal = d;
    }

    @Override
    public final Object invoke() {
        return CashPaymentScreen
                .navigateToConfirmation(
                        this.navigator, this.screen, this.totalFinal);
    }
}
