/*
 * Returns the shared EventDateStatsItemSerializer singleton as the KSerializer for
 * EventDateStatsItem values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AddressSerializers {
    @NotNull
    public final KSerializer<EventDateStatsItem> serializer() {
        return EventDateStatsItemSerializer.INSTANCE;
    }
}
