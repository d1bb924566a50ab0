/*
 * Exposes the single GetTicketsResponseSerializer instance as the KSerializer for
 * GetTicketsResponse values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GetTicketsResponseCompanion {
    @NotNull
    public final KSerializer<GetTicketsResponse> serializer() {
        return GetTicketsResponseSerializer.INSTANCE;
    }
}
