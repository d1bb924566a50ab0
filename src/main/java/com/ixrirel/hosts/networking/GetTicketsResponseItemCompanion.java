/*
 * Returns the shared GetTicketsResponseItemSerializer instance, the KSerializer used for each
 * GetTicketsResponseItem value.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GetTicketsResponseItemCompanion {
    @NotNull
    public final KSerializer<GetTicketsResponseItem> serializer() {
        return GetTicketsResponseItemSerializer.INSTANCE;
    }
}
