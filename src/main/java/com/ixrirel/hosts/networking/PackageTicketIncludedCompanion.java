/*
 * Hands back the single PackageTicketIncludedSerializer instance, the same one
 * LazySerializerProvider wraps in a list serializer.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PackageTicketIncludedCompanion {
    @NotNull
    public final KSerializer<PackageTicketIncluded> serializer() {
        return PackageTicketIncludedSerializer.INSTANCE;
    }
}
