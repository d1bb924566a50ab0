/*
 * Exposes the single StripePaymentGatewayDataSerializer instance as the KSerializer for
 * StripePaymentGatewayData values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StripePaymentGatewayDataCompanion {
    @NotNull
    public final KSerializer<StripePaymentGatewayData> serializer() {
        return StripePaymentGatewayDataSerializer.INSTANCE;
    }
}
