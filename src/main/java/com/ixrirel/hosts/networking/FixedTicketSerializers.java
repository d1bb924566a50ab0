/*
 * Returns the shared FixedTicketSerializer singleton as the KSerializer for RequestedTicket.Fixed
 * values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FixedTicketSerializers {
    @NotNull
    public final KSerializer<RequestedTicket.Fixed> serializer() {
        return FixedTicketSerializer.INSTANCE;
    }
}
