/*
 * Invokes the captured callback, ignores whatever it returns and always returns Unit.
 */
package com.ixrirel.hosts.screens.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback invokers: kind 0 skips a null callback, other kinds invoke it directly.
public final class NullableCallbackAction implements Function0 {
    public final int kind;
    public final Function0 callback;

    public NullableCallbackAction(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            // Kinds other than 0 call the callback without a null check, so a null callback throws
            // NullPointerException here.
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
