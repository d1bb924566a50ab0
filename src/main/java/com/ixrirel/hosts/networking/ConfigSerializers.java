/*
 * Returns the shared RangedSerializer2 singleton as the KSerializer for RangedTicketRequest
 * values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializers {
    @NotNull
    public final KSerializer<RangedTicketRequest> serializer() {
        return RangedSerializer2.INSTANCE;
    }
}
