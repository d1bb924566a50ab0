/*
 * Returns the shared OptionPriceSerializer singleton as the KSerializer for OptionPrice values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventSerializers {
    @NotNull
    public final KSerializer<OptionPrice> serializer() {
        return OptionPriceSerializer.INSTANCE;
    }
}
