/*
 * Returns the kotlinx serializer for TillTerminalEntity through that class's companion object.
 */
package com.ixrirel.hosts.db;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EntitySerializerProvider4 {
    @NotNull
    public final KSerializer<TillTerminalEntity> serializer() {
        return TillTerminalEntity.Companion.serializer();
    }
}
