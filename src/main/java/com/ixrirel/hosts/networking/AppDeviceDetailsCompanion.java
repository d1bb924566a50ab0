/*
 * Returns the one shared AppDeviceDetailsSerializer instance as the KSerializer for
 * AppDeviceDetails values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AppDeviceDetailsCompanion {
    @NotNull
    public final KSerializer<AppDeviceDetails> serializer() {
        return AppDeviceDetailsSerializer.INSTANCE;
    }
}
