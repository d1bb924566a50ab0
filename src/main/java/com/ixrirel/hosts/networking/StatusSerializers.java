/*
 * Returns the shared OnSaleStatusSerializer singleton as the KSerializer for OnSaleStatus values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StatusSerializers {
    @NotNull
    public final KSerializer<OnSaleStatus> serializer() {
        return OnSaleStatusSerializer.INSTANCE;
    }
}
