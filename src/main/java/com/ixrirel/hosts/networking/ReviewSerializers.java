/*
 * Returns the shared BuyerInfoSerializer singleton as the KSerializer for BuyerInfo values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReviewSerializers {
    @NotNull
    public final KSerializer<BuyerInfo> serializer() {
        return BuyerInfoSerializer.INSTANCE;
    }
}
