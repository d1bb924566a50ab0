/*
 * Hands back the shared CheckoutOrderDetailsSerializer instance as the KSerializer for
 * CheckoutOrderDetails values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckoutOrderDetailsCompanion {
    @NotNull
    public final KSerializer<CheckoutOrderDetails> serializer() {
        return CheckoutOrderDetailsSerializer.INSTANCE;
    }
}
