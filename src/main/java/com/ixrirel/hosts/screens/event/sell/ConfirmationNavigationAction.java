/*
 * Wraps one of two navigation calls on a ConfirmationScreen as a no-argument Kotlin function, so
 * it can be handed around as a click callback; the variant picks which screen method receives the
 * navigator.
 */
package com.ixrirel.hosts.screens.event.sell;

import cafe.adriel.voyager.navigator.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmationNavigationAction implements Function0 {
    public final int variant;
    public final Navigator navigator;
    public final ConfirmationScreen screen;

    public ConfirmationNavigationAction(Navigator navigator, ConfirmationScreen confirmationScreen, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.screen = confirmationScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object invoke;
        // Variant 0 calls navigateToOrderInfo; any other value, not only 1, falls through to
        // navigateToOrderInfoScreen. Both paths return Unit.
        switch (this.variant) {
            case 0:
                this.screen.navigateToOrderInfo(this.navigator);
                invoke = Unit.INSTANCE;
                return invoke;
            default:
                this.screen.navigateToOrderInfoScreen(this.navigator);
                invoke = Unit.INSTANCE;
                return invoke;
        }
    }
}
