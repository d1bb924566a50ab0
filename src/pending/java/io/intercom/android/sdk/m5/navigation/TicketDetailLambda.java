/*
 * Stateless no-argument callback that returns whatever TicketDetailDestinationKt.doNothing
 * returns.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function0;

public final class TicketDetailLambda implements Function0 {
    @Override
    public final Object invoke() {
        return TicketDetailDestinationKt.doNothing();
    }
}
