/*
 * Returns the shared RangedTicketRequestSerializer singleton as the KSerializer for
 * RequestedTicket.Ranged values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RangedTicketSerializers {
    @NotNull
    public final KSerializer<RequestedTicket.Ranged> serializer() {
        return RangedTicketRequestSerializer.INSTANCE;
    }
}
