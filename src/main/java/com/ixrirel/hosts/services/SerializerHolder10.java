/*
 * Returns the one shared MicrosoftAuthorizeRequestSerializer INSTANCE; each call gives the same
 * object.
 */
package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder10 {
    @NotNull
    public final KSerializer<MicrosoftAuthorizeRequest> serializer() {
        return MicrosoftAuthorizeRequestSerializer.INSTANCE;
    }
}
