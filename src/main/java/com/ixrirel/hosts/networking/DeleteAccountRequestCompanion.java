/*
 * Exposes the single DeleteAccountRequestSerializer instance as the KSerializer for
 * DeleteAccountRequest values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountRequestCompanion {
    @NotNull
    public final KSerializer<DeleteAccountRequest> serializer() {
        return DeleteAccountRequestSerializer.INSTANCE;
    }
}
