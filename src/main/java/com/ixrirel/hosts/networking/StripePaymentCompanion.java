/*
 * Returns the shared StripePaymentSerializer instance, the same one CompleteOrderPaymentCompanion
 * registers for Stripe payments.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StripePaymentCompanion {
    @NotNull
    public final KSerializer<StripePayment> serializer() {
        return StripePaymentSerializer.INSTANCE;
    }
}
