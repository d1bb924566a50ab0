/*
 * Returns the one shared SendOrderEmailResponseSerializer INSTANCE; repeated calls return the same
 * object.
 */
package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder05 {
    @NotNull
    public final KSerializer<SendOrderEmailResponse> serializer() {
        return SendOrderEmailResponseSerializer.INSTANCE;
    }
}
