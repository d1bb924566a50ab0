/*
 * Exposes the single ConditionalOnSerializer instance as the KSerializer for ConditionalOn.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConditionalOnCompanion {
    @NotNull
    public final KSerializer<ConditionalOn> serializer() {
        return ConditionalOnSerializer.INSTANCE;
    }
}
