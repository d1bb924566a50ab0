/*
 * Returns the shared SendOrderEmailRequestSerializer instance, typed as the serializer for
 * SendOrderEmailRequest values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SendOrderEmailRequestCompanion {
    @NotNull
    public final KSerializer<SendOrderEmailRequest> serializer() {
        return SendOrderEmailRequestSerializer.INSTANCE;
    }
}
