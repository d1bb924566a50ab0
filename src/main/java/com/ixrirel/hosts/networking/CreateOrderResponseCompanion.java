/*
 * Hands back the single CreateOrderResponseSerializer instance as the KSerializer for
 * CreateOrderResponse values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CreateOrderResponseCompanion {
    @NotNull
    public final KSerializer<CreateOrderResponse> serializer() {
        return CreateOrderResponseSerializer.INSTANCE;
    }
}
