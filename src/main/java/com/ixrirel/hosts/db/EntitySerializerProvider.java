/*
 * Returns the kotlinx serializer for PrinterPreferencesEntity through that class's companion.
 */
package com.ixrirel.hosts.db;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EntitySerializerProvider {
    @NotNull
    public final KSerializer<PrinterPreferencesEntity> serializer() {
        return PrinterPreferencesEntity.Companion.serializer();
    }
}
