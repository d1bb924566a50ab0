/*
 * Returns the tickets pop transitions. The argument is cast to j_2 once, before the switch; then
 * variant 0 gives the pop-enter transition and any other value the pop-exit.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function1;

public final class TicketsTransitionLambda implements Function1 {
    public final int variant;

    public TicketsTransitionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        androidx.compose.animation.j_2 transitionScope = (androidx.compose.animation.j_2) value;
        switch (variant) {
            case 0:
                return TicketsDestinationKt.popEnterTransition(transitionScope);
            default:
                return TicketsDestinationKt.popExitTransition(transitionScope);
        }
    }
}
