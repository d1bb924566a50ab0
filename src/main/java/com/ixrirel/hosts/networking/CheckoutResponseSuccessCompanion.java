/*
 * Exposes the single CheckoutResponseSuccessSerializer instance as the KSerializer for
 * CheckoutResponseSuccess values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckoutResponseSuccessCompanion {
    @NotNull
    public final KSerializer<CheckoutResponseSuccess> serializer() {
        return CheckoutResponseSuccessSerializer.INSTANCE;
    }
}
