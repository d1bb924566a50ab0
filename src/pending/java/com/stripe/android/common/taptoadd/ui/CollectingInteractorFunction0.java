/*
 * Adapts a DefaultTapToAddCollectingInteractor.Factory to a no-argument Function0, choosing
 * between two static entry points by the kind given at construction.
 */
package com.stripe.android.common.taptoadd.ui;

import kotlin.jvm.functions.Function0;

public final class CollectingInteractorFunction0 implements Function0 {
    public final int kind;
    public final DefaultTapToAddCollectingInteractor.Factory factory;

    @Override
    public final Object invoke() {
        // kind 0 calls a; every other value, including negatives, falls to b.
        switch (this.kind) {
            case 0:
                return DefaultTapToAddCollectingInteractor.Factory.a(this.factory);
            default:
                return DefaultTapToAddCollectingInteractor.Factory.b(this.factory);
        }
    }

    public CollectingInteractorFunction0(
            DefaultTapToAddCollectingInteractor.Factory factory,
            int kind) {
        this.kind = kind;
        this.factory = factory;
    }
}
