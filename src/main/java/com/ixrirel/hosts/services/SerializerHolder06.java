package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer object for UserSearchResponse.
 */
public final class SerializerHolder06 {
    @NotNull
    public final KSerializer<UserSearchResponse> serializer() {
        return UserSearchResponseSerializer.INSTANCE;
    }
}
