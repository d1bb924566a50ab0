/*
 * Returns the shared FixedTicketTypeSerializer instance, typed as the KSerializer for
 * FixedTicketType values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FixedTicketTypeCompanion {
    @NotNull
    public final KSerializer<FixedTicketType> serializer() {
        return FixedTicketTypeSerializer.INSTANCE;
    }
}
