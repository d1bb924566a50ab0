/*
 * Defers one of three composable calls that each take a Modifier, a no-argument callback and two
 * ints. invoke adds the Composer and Integer it receives, then dispatches on kind to the Tap to
 * Add layout, the polling screen or the Shop Pay button.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.shoppay.ShopPayButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int kind;
    public final Modifier modifier;
    public final Function0 callback;
    public final int changed;
    /**
     * Forwarded with changed as the two trailing ints of each target, unchanged between calls.
     */
    public final int defaults;

    public ScreenContentLambda(Modifier modifier, Function0 callback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Shortcut constructor that fixes kind to 1, so it always builds a polling-screen call. Here
     * callback comes before modifier, the reverse of the five-argument constructor.
     */
    public ScreenContentLambda(Function0 callback, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
        public final Object invoke(Object obj, Object obj2) {
        // Only 0 and 1 are matched. Kind 2 and every other value reach the Shop Pay button.
        switch (this.kind) {
            case 0:
                Modifier layoutModifier = this.modifier;
                Function0 layoutCallback = this.callback;
                return TapToAddLayoutKt.d(layoutModifier, layoutCallback, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 1:
                Modifier pollingModifier = this.modifier;
                Function0 pollingCallback = this.callback;
                return PollingScreenKt.f(pollingModifier, pollingCallback, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            default:
                Modifier buttonModifier = this.modifier;
                Function0 buttonCallback = this.callback;
                return ShopPayButtonKt.b(buttonModifier, buttonCallback, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
