/*
 * Wraps a Confirmation screen in a no-argument Function0 so that one of two static Confirmation
 * calls can run later. invoke reads kind and forwards the captured confirmation.
 */
package com.stripe.android.common.taptoadd.ui;

import kotlin.jvm.functions.Function0;

public final class ConfirmationActionLambda implements Function0 {
    // Selects which confirmation action this lambda runs.
    public final int kind;
    public final TapToAddNavigator.Screen.Confirmation confirmation;

    public ConfirmationActionLambda(TapToAddNavigator.Screen.Confirmation confirmation, int i) {
        this.kind = i;
        this.confirmation = confirmation;
    }

    @Override
        public final Object invoke() {
        // Only 0 selects c. Every other value, negative ones included, falls through to e.
        switch (this.kind) {
            case 0:
                return TapToAddNavigator.Screen.Confirmation.c(this.confirmation);
            default:
                return TapToAddNavigator.Screen.Confirmation.e(this.confirmation);
        }
    }
}
