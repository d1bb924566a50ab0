/*
 * Returns the shared PackageSummaryItemSerializer instance, typed as the serializer for
 * PackageSummaryItem values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PackageSummaryItemCompanion {
    @NotNull
    public final KSerializer<PackageSummaryItem> serializer() {
        return PackageSummaryItemSerializer.INSTANCE;
    }
}
