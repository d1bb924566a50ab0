/*
 * Supplies LazyBase's serializer from its lazy holder. It is created on the first call and cast
 * from the untyped value.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazyBaseCompanion {
    @NotNull
    public final KSerializer<LazyBase> serializer() {
        return (KSerializer) LazyBase.lazySerializer.getValue();
    }
}
