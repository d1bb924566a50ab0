/*
 * Returns the shared EventDateStatsResponseSerializer singleton as the KSerializer for
 * EventDateStatsResponse values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RefundSerializers {
    @NotNull
    public final KSerializer<EventDateStatsResponse> serializer() {
        return EventDateStatsResponseSerializer.INSTANCE;
    }
}
