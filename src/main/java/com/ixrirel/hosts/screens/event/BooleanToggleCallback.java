/*
 * Turns a stored callback into a one-argument function. When called, it ignores the value it
 * receives and passes the callback the negation of the boolean captured at construction. Every
 * variant follows this same path.
 */
package com.ixrirel.hosts.screens.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleCallback implements Function1 {
    public final int variant;
    public final Function1 callback;
    public final boolean value;

    public BooleanToggleCallback(int variant, Function1 callback, boolean value) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        switch (this.variant) {
            case 0:
                // The result depends only on the stored value, so value=true gives callback(false)
                // on every invocation.
                Boolean toggled = !this.value;
                this.callback.invoke(toggled);
                return Unit.INSTANCE;
            case 1:
                Boolean toggled2 = !this.value;
                this.callback.invoke(toggled2);
                return Unit.INSTANCE;
            default:
                Boolean toggled3 = !this.value;
                this.callback.invoke(toggled3);
                return Unit.INSTANCE;
        }
    }
}
