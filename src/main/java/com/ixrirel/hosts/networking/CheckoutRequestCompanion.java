/*
 * Returns the shared CheckoutRequestSerializer instance, the KSerializer through which
 * CheckoutRequest values are encoded and decoded.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckoutRequestCompanion {
    @NotNull
    public final KSerializer<CheckoutRequest> serializer() {
        return CheckoutRequestSerializer.INSTANCE;
    }
}
