/*
 * Returns the single PriceRangeSerializer instance as the KSerializer for PriceRange values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PriceRangeCompanion {
    @NotNull
    public final KSerializer<PriceRange> serializer() {
        return PriceRangeSerializer.INSTANCE;
    }
}
