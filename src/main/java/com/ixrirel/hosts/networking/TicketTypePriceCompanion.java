/*
 * Returns the shared TicketTypePriceSerializer instance, typed as the KSerializer for
 * TicketTypePrice values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketTypePriceCompanion {
    @NotNull
    public final KSerializer<TicketTypePrice> serializer() {
        return TicketTypePriceSerializer.INSTANCE;
    }
}
