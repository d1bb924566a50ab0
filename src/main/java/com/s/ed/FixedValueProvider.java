/*
 * ValueProvider that ignores the session it is given and returns the single value passed to its
 * constructor, null included.
 */
package com.s.ed;

import org.jetbrains.annotations.NotNull;

public final class FixedValueProvider<Data> implements ValueProvider<Data> {
    private final Data value;

    public FixedValueProvider(Data value) {
        this.value = value;
    }

    @Override
    public final Data provide(@NotNull PaymentSession<Data> paymentSession) {
        return this.value;
    }
}
