/*
 * Supplies the kotlinx.serialization serializer for CreateShareTokenResponseData by returning the
 * CreateShareTokenResponseDataSerializer singleton.
 */
package com.ixrirel.hosts.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelRecordCompanion {

    @NotNull
    public final KSerializer<CreateShareTokenResponseData> serializer() {
        return CreateShareTokenResponseDataSerializer.INSTANCE;
    }
}
