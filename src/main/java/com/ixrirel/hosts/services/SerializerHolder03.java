/*
 * Returns the shared AppConfigSerializer INSTANCE; every call yields that same object.
 */
package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder03 {
    @NotNull
    public final KSerializer<AppConfig> serializer() {
        return AppConfigSerializer.INSTANCE;
    }
}
