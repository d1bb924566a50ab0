package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer object for UserSearch.
 */
public final class SerializerHolder07 {
    @NotNull
    public final KSerializer<UserSearch> serializer() {
        return UserSearch.Companion.serializer();
    }
}
