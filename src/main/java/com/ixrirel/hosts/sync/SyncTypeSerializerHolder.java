/*
 * Returns the KSerializer for SyncType by taking the value held in SyncType.cachedSerializer and
 * casting it to that type.
 */
package com.ixrirel.hosts.sync;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SyncTypeSerializerHolder {

    @NotNull
    public final KSerializer<SyncType> serializer() {
        return (KSerializer<SyncType>) SyncType.cachedSerializer.getValue();
    }
}
