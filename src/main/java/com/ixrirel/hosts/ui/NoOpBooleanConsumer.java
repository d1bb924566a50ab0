/*
 * Provides a shared function that accepts a Boolean, ignores it and returns Unit.INSTANCE, so it
 * does nothing for any input, null included.
 */
package com.ixrirel.hosts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanConsumer implements Function1<Boolean, Unit> {

    public static final NoOpBooleanConsumer instance = new NoOpBooleanConsumer();

    @Override
    public Unit invoke(Boolean ignored) {
        return Unit.INSTANCE;
    }
}
