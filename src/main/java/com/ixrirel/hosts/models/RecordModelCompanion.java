/*
 * Supplies the kotlinx.serialization serializer for TerminalQrCode as the RecordModelSerializer
 * singleton.
 */
package com.ixrirel.hosts.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RecordModelCompanion {

    @NotNull
    public final KSerializer<TerminalQrCode> serializer() {
        return RecordModelSerializer.INSTANCE;
    }
}
