/*
 * Exposes the shared BoxOfficeSummaryResponseSerializer instance as the KSerializer that encodes
 * and decodes BoxOfficeSummaryResponse.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BoxOfficeSummaryResponseCompanion {
    @NotNull
    public final KSerializer<BoxOfficeSummaryResponse> serializer() {
        return BoxOfficeSummaryResponseSerializer.INSTANCE;
    }
}
