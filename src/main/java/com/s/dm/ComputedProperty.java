/*
 * A Kotlin property delegate whose value is recomputed on every read by applying the stored
 * function to the owning object; nothing is cached and the property argument is unused.
 */
package com.s.dm;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class ComputedProperty<E, K> {
    private final Function1<E, K> function;

    public ComputedProperty(@NotNull final Function1<? super E, ? extends K> function) {
        this.function = (Function1<E, K>) function;
    }

    public final K getValue(final E thisRef, @NotNull KProperty<?> property) {
        return function.invoke(thisRef);
    }
}
