/*
 * Returns the one shared MicrosoftAuthorizeResponseSerializer INSTANCE; repeated calls give the
 * same object.
 */
package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder02 {
    @NotNull
    public final KSerializer<MicrosoftAuthorizeResponse> serializer() {
        return MicrosoftAuthorizeResponseSerializer.INSTANCE;
    }
}
