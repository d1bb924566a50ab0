/*
 * Returns the single CheckoutFailedSerializer instance, so every caller shares one serializer for
 * CheckoutFailed.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckoutFailedCompanion {
    @NotNull
    public final KSerializer<CheckoutFailed> serializer() {
        return CheckoutFailedSerializer.INSTANCE;
    }
}
