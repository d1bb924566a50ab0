/*
 * Returns the shared CreateOrderDataSerializer instance, typed as the serializer for
 * CreateOrderData values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CreateOrderDataCompanion {
    @NotNull
    public final KSerializer<CreateOrderData> serializer() {
        return CreateOrderDataSerializer.INSTANCE;
    }
}
