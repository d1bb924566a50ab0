/*
 * Binds a payment method to a one-argument callback, so that invoking this with no arguments calls
 * the callback with that method and returns Unit.
 */
package com.ixrirel.hosts.screens.event.sell;

import com.ixrirel.hosts.networking.BoxOfficePaymentMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodClick implements Function0 {
    public final int kind;
    public final Function1 function;
    public final BoxOfficePaymentMethod method;

    public PaymentMethodClick(Function1 function, BoxOfficePaymentMethod method, int kind) {
        this.kind = kind;
        this.function = function;
        this.method = method;
    }

    @Override
    public final Object invoke() {
        // Every kind value, 0 or any other, ends in function.invoke(method) and Unit, so kind does
        // not change the result.
        switch (kind) {
            case 0:
                {
                    function.invoke(method);
                    return Unit.INSTANCE;
                }
            default:
                {
                    function.invoke(method);
                    return Unit.INSTANCE;
                }
        }
    }
}
