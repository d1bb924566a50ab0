/*
 * Returns the shared CheckoutErrorSerializer singleton as the KSerializer for CheckoutError
 * values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializers {
    @NotNull
    public final KSerializer<CheckoutError> serializer() {
        return CheckoutErrorSerializer.INSTANCE;
    }
}
