/*
 * Returns the shared RangedSerializer instance, the KSerializer for RangedNumberRange values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RangedCompanion {
    @NotNull
    public final KSerializer<RangedNumberRange> serializer() {
        return RangedSerializer.INSTANCE;
    }
}
