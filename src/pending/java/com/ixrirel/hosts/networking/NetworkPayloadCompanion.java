/*
 * Returns the shared NetworkPayloadSerializer instance, typed as the KSerializer for
 * NetworkPayload values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPayloadCompanion {
    @NotNull
    public final KSerializer<NetworkPayload> serializer() {
        return NetworkPayloadSerializer.INSTANCE;
    }
}
