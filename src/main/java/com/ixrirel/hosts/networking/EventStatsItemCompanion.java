/*
 * Hands back the single EventStatsItemSerializer instance as the KSerializer for EventStatsItem
 * values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventStatsItemCompanion {
    @NotNull
    public final KSerializer<EventStatsItem> serializer() {
        return EventStatsItemSerializer.INSTANCE;
    }
}
