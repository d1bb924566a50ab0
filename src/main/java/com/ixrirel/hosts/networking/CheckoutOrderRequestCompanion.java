package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * This returns CheckoutOrderRequestSerializer.INSTANCE while the declared type is
 * KSerializer<CheckoutOrderRequest>, and only an unchecked cast lets it compile.
 */
public final class CheckoutOrderRequestCompanion {
    @NotNull
    public final KSerializer<CheckoutOrderRequest> serializer() {
        return CheckoutOrderRequestSerializer.INSTANCE;
    }
}
