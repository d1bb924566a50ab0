/*
 * Returns the shared CompleteOrderRequestSerializer instance as the KSerializer for
 * CompleteOrderRequest values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CompleteOrderRequestCompanion {
    @NotNull
    public final KSerializer<CompleteOrderRequest> serializer() {
        return CompleteOrderRequestSerializer.INSTANCE;
    }
}
