/*
 * Supplies the serializer for RedeemShareTokenResponseData by passing the call on to that type's
 * own companion.
 */
package com.ixrirel.hosts.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadModelCompanion {

    @NotNull
    public final KSerializer<RedeemShareTokenResponseData> serializer() {
        return RedeemShareTokenResponseData.Companion.serializer();
    }
}
