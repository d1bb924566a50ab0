/*
 * Forwards to a wrapped Function0 and discards its result, returning Unit whatever the variant.
 */
package com.ixrirel.hosts.screens.event.sell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
    public final int variant;
    public final Function0 action;

    public UnitAction(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches invoke the action exactly once; the variant only selects the branch.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
