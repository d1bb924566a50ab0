/*
 * Returns the shared BoxOfficeSummaryRequestSerializer instance, typed as the serializer for
 * BoxOfficeSummaryRequest values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BoxOfficeSummaryRequestCompanion {
    @NotNull
    public final KSerializer<BoxOfficeSummaryRequest> serializer() {
        return BoxOfficeSummaryRequestSerializer.INSTANCE;
    }
}
