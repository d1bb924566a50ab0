/*
 * Returns the shared CreateShareTokenRequestSerializer instance as the KSerializer for
 * CreateShareTokenRequest values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CreateShareTokenRequestCompanion {
    @NotNull
    public final KSerializer<CreateShareTokenRequest> serializer() {
        return CreateShareTokenRequestSerializer.INSTANCE;
    }
}
