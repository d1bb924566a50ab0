/*
 * Supplies the CheckoutSuccessState serializer from that class's lazy holder. The holder builds it
 * once, and the value is cast from the untyped Lazy result.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckoutSuccessStateCompanion {
    @NotNull
    public final KSerializer<CheckoutSuccessState> serializer() {
        return (KSerializer) CheckoutSuccessState.lazySerializer.getValue();
    }
}
