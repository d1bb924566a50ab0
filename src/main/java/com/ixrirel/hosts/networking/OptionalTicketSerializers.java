/*
 * Returns the shared RequestedTicketOptionalSerializer singleton as the KSerializer for
 * RequestedTicket.Optional values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OptionalTicketSerializers {
    @NotNull
    public final KSerializer<RequestedTicket.Optional> serializer() {
        return RequestedTicketOptionalSerializer.INSTANCE;
    }
}
