/*
 * Returns the shared CheckInTransactionSerializer instance as the kotlinx serializer for
 * CheckInRecord.
 */
package com.ixrirel.hosts.db;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EntitySerializerProvider3 {
    @NotNull
    public final KSerializer<CheckInRecord> serializer() {
        return CheckInTransactionSerializer.INSTANCE;
    }
}
