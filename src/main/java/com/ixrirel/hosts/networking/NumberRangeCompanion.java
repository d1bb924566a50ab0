/*
 * Returns NumberRange's serializer, built once by the lazy holder and cast from its untyped value.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NumberRangeCompanion {
    @NotNull
    public final KSerializer<NumberRange> serializer() {
        return (KSerializer) NumberRange.lazySerializer.getValue();
    }
}
