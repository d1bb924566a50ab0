/*
 * Returns the single shared GetReceiptResponseSerializer INSTANCE; every call yields the same
 * object.
 */
package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder01 {
    @NotNull
    public final KSerializer<GetReceiptResponse> serializer() {
        return GetReceiptResponseSerializer.INSTANCE;
    }
}
