/*
 * Returns the CheckoutFailureStage serializer by reading CheckoutFailureStage.serializerDelegate
 * and casting its value to a typed KSerializer.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckoutFailureSerializers {
    @NotNull
    public final KSerializer<CheckoutFailureStage> serializer() {
        return (KSerializer) CheckoutFailureStage.serializerDelegate.getValue();
    }
}
