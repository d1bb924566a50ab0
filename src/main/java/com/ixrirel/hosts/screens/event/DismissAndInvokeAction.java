/*
 * Wraps an action so one call both writes false into a shared state object and runs the action.
 * The variant fixed at construction decides which of the two happens first, and the call always
 * yields Unit.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.runtime.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the visibility state to false and runs the action; the last variant runs the action first.
 */
public final class DismissAndInvokeAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final f1_2 visibilityState;

    public DismissAndInvokeAction(Function0 action, f1_2 visibilityState, int variant) {
        this.variant = variant;
        this.action = action;
        this.visibilityState = visibilityState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Writing false before the action means the state is already false even if the
                // action throws.
                this.visibilityState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.visibilityState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.visibilityState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            // Any variant outside 0 to 2, such as 3 or -1, lands here. If the action throws, the
            // state is left as it was.
            default:
                this.action.invoke();
                this.visibilityState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
