/*
 * Returns the shared ApiPayloadSerializer instance as the KSerializer for ApiPayload values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ApiPayloadCompanion {
    @NotNull
    public final KSerializer<ApiPayload> serializer() {
        return ApiPayloadSerializer.instance;
    }
}
