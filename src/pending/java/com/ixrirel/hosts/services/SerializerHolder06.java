package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer object for Model06.
 */
public final class SerializerHolder06 {
    @NotNull
    public final KSerializer<Model06> serializer() {
        return ModelSerializer06.INSTANCE;
    }
}
