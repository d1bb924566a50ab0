/*
 * Adapts a DefaultTapToAddCollectingInteractor.Factory to a one-argument Function1. kind picks
 * both the static target and the type that the argument is cast to.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.model.PaymentMethod;

import kotlin.jvm.functions.Function1;

public final class CollectingInteractorFunction1 implements Function1 {
    public final int kind;
    public final DefaultTapToAddCollectingInteractor.Factory factory;

    public CollectingInteractorFunction1(
            DefaultTapToAddCollectingInteractor.Factory factory,
            int kind
    ) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object p0) {
        // kind 0 casts the argument to PaymentMethod and calls d; any other kind casts it to
        // ResolvableString and calls c. An argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DefaultTapToAddCollectingInteractor.Factory.d(
                        this.factory, (PaymentMethod) p0
                );
            default:
                return DefaultTapToAddCollectingInteractor.Factory.c(
                        this.factory, (ResolvableString) p0
                );
        }
    }
}
