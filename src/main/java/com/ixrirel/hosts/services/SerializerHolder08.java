/*
 * Returns the single shared IntercomJwtResponseSerializer INSTANCE; every call yields the same
 * object.
 */
package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder08 {
    @NotNull
    public final KSerializer<IntercomJwtResponse> serializer() {
        return IntercomJwtResponseSerializer.INSTANCE;
    }
}
