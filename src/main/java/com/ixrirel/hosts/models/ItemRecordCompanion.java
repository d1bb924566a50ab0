/*
 * Supplies the kotlinx.serialization serializer for QrCode by returning the QrCodeSerializer
 * singleton.
 */
package com.ixrirel.hosts.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemRecordCompanion {

    @NotNull
    public final KSerializer<QrCode> serializer() {
        return QrCodeSerializer.INSTANCE;
    }
}
