/*
 * Wraps an action so that it runs only when the stored flag matches the variant: variant 0 runs it
 * when enabled is false, and any other variant runs it when enabled is true.
 */
package com.ixrirel.hosts.screens.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuardedAction implements Function0 {
    public final int variant;
    public final boolean enabled;
    public final Function0 action;

    public GuardedAction(boolean enabled, Function0 action, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both the flag and the variant are fixed at construction, so each instance either always
        // or never runs its action; for example, variant 0 with enabled=true never calls action.
        switch (this.variant) {
            case 0:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
