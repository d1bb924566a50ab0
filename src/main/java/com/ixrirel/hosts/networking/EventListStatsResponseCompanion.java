/*
 * Returns the shared EventListStatsResponseSerializer instance, typed as the serializer for
 * EventListStatsEnvelope values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventListStatsResponseCompanion {
    @NotNull
    public final KSerializer<EventListStatsEnvelope> serializer() {
        return EventListStatsResponseSerializer.INSTANCE;
    }
}
