/*
 * Exposes the single OrderSummarySerializer instance as the KSerializer for OrderSummary values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderSummaryCompanion {
    @NotNull
    public final KSerializer<OrderSummary> serializer() {
        return OrderSummarySerializer.INSTANCE;
    }
}
