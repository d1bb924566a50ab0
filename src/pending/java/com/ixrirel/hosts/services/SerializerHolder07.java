package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer object for Model07.
 */
public final class SerializerHolder07 {
    @NotNull
    public final KSerializer<Model07> serializer() {
        return ModelSerializer07.INSTANCE;
    }
}
