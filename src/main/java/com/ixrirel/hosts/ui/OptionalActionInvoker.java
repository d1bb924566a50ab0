/*
 * Wraps a no-argument function, runs it when invoked and always returns Unit.INSTANCE. The kind
 * field picks how null is handled: kind 0 checks the action first, while any other kind calls it
 * directly.
 */
package com.ixrirel.hosts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalActionInvoker implements Function0 {

    // 0: the action may be null and is then skipped
    public final int kind;
    public final Function0 action;

    public OptionalActionInvoker(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 requires a non-null action, because a null one throws
            // NullPointerException here.
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
