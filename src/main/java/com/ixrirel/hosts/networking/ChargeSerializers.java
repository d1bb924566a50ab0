/*
 * Returns the shared SuccessSerializer singleton as the KSerializer used for CheckoutSuccess
 * values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChargeSerializers {
    @NotNull
    public final KSerializer<CheckoutSuccess> serializer() {
        return SuccessSerializer.INSTANCE;
    }
}
