/*
 * Supplies a boxed float on demand. Case 0 returns the stored value as is, and any other case
 * index routes it through TicketProgressIndicatorKt.b first.
 */
package com.ixrirel.hosts.screens.event.sell;

import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt;

import kotlin.jvm.functions.Function0;

public final class FloatProvider implements Function0 {
    public final int caseIndex;
    public final float value;

    public FloatProvider(float f, int i) {
        this.caseIndex = i;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        float abs;
        // Example: new FloatProvider(0.5f, 0).invoke() yields 0.5f unchanged, while case 1 yields
        // whatever b gives for 0.5f.
        switch (this.caseIndex) {
            case 0:
                abs = this.value;
                break;
            default:
                abs = TicketProgressIndicatorKt.b(this.value);
                break;
        }
        return Float.valueOf(abs);
    }
}
