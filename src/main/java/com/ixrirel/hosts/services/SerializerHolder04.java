/*
 * Returns the single shared OrderStatusResponseSerializer INSTANCE; each call gives the same
 * object.
 */
package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder04 {
    @NotNull
    public final KSerializer<OrderStatusResponse> serializer() {
        return OrderStatusResponseSerializer.INSTANCE;
    }
}
