/*
 * Exposes the single RefundOrderRequestSerializer instance as the KSerializer for
 * RefundOrderRequest values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RefundOrderRequestCompanion {
    @NotNull
    public final KSerializer<RefundOrderRequest> serializer() {
        return RefundOrderRequestSerializer.INSTANCE;
    }
}
