/*
 * Supplies the kotlinx.serialization serializer for TicketQrData. It always returns the shared
 * TicketQrDataSerializer instance.
 */
package com.ixrirel.hosts.services.printing;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReceiptDataCompanion {
    @NotNull
    public final KSerializer<TicketQrData> serializer() {
        return TicketQrDataSerializer.INSTANCE;
    }
}
