/*
 * Supplies the Sealed serializer by reading Sealed's lazy serializerDelegate and casting the value
 * to KSerializer.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FailureStageSerializers {
    @NotNull
    public final KSerializer<Sealed> serializer() {
        return (KSerializer) Sealed.serializerDelegate.getValue();
    }
}
