/*
 * Returns RequestedTicket's serializer by reading RequestedTicket.serializerDelegate and casting
 * it to a typed KSerializer.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestedTicketSerializers {
    @NotNull
    public final KSerializer<RequestedTicket> serializer() {
        return (KSerializer) RequestedTicket.serializerDelegate.getValue();
    }
}
