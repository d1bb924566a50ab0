/*
 * Hands back whatever serializer() on the ValidateTerminalResponse companion returns, with no
 * wrapping.
 */
package com.ixrirel.hosts.services;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder09 {
    @NotNull
    public final KSerializer<ValidateTerminalResponse> serializer() {
        return ValidateTerminalResponse.Companion.serializer();
    }
}
