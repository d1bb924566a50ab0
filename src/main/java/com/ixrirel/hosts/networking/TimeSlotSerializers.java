/*
 * Returns the shared DonationSerializer singleton as the KSerializer for Donation values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TimeSlotSerializers {
    @NotNull
    public final KSerializer<Donation> serializer() {
        return DonationSerializer.INSTANCE;
    }
}
