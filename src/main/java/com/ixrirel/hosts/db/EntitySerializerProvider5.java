/*
 * Returns the shared SettingsEntitySerializer instance as the kotlinx serializer for
 * SettingsEntity.
 */
package com.ixrirel.hosts.db;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EntitySerializerProvider5 {
    @NotNull
    public final KSerializer<SettingsEntity> serializer() {
        return SettingsEntitySerializer.INSTANCE;
    }
}
