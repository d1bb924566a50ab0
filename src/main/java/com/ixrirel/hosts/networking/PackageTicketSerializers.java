/*
 * Returns the shared RequestedTicketPackageSerializer singleton as the KSerializer for
 * RequestedTicket.Package values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PackageTicketSerializers {
    @NotNull
    public final KSerializer<RequestedTicket.Package> serializer() {
        return RequestedTicketPackageSerializer.INSTANCE;
    }
}
