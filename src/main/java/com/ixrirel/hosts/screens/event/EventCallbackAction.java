/*
 * Turns a one-argument callback plus its stored argument into a no-argument action. Calling invoke
 * passes payload to onResult, cast to OrderEntity when variant is 0 and to DiscoveredReader for
 * any other variant, then returns Unit.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.db.OrderEntity;
import com.ixrirel.hosts.services.stripe.DiscoveredReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventCallbackAction implements Function0 {
    public final Object payload;
    public final Function1 onResult;
    public final int variant;

    public EventCallbackAction(int i, Object obj, Function1 function1) {
        this.variant = i;
        this.onResult = function1;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onResult.invoke((OrderEntity) this.payload);
                break;
            default:
                // Every variant other than 0 lands here, not only 1, so the payload must be a
                // DiscoveredReader or this cast throws ClassCastException.
                this.onResult.invoke((DiscoveredReader) this.payload);
                break;
        }
        return Unit.INSTANCE;
    }
}
