/*
 * Returns the shared CashPaymentSerializer singleton as the KSerializer for CashPayment values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketSerializers {
    @NotNull
    public final KSerializer<CashPayment> serializer() {
        return CashPaymentSerializer.INSTANCE;
    }
}
