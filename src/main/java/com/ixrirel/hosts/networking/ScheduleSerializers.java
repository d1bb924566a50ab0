/*
 * Returns the shared TicketPackageSerializer singleton as the KSerializer for TicketPackage
 * values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScheduleSerializers {
    @NotNull
    public final KSerializer<TicketPackage> serializer() {
        return TicketPackageSerializer.INSTANCE;
    }
}
