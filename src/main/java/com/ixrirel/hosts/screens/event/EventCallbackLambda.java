/*
 * Adapts a no-argument callback into a one-argument Kotlin function, which EventFormFieldLambda
 * hands to a toggle switch; invoke runs the callback whatever the argument and variant are, then
 * returns Unit.
 */
package com.ixrirel.hosts.screens.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventCallbackLambda implements Function1 {
    public final int variant;
    public final Function0 callback;

    public EventCallbackLambda(Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int variant = this.variant;
        ((Boolean) value).booleanValue();
        Function0 callback = this.callback;
        switch (variant) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
