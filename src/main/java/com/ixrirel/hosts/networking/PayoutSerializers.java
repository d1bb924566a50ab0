/*
 * Returns the shared OptionalTicketSerializer singleton as the KSerializer for OptionalTicket
 * values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayoutSerializers {
    @NotNull
    public final KSerializer<OptionalTicket> serializer() {
        return OptionalTicketSerializer.INSTANCE;
    }
}
