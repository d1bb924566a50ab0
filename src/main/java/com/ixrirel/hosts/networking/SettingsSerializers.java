/*
 * Returns the shared FailedSerializer singleton as the KSerializer for Failed values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsSerializers {
    @NotNull
    public final KSerializer<Failed> serializer() {
        return FailedSerializer.INSTANCE;
    }
}
