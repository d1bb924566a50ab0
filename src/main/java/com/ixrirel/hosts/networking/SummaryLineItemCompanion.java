/*
 * Returns the shared SummaryLineItemSerializer instance, typed as the KSerializer for
 * SummaryLineItem values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SummaryLineItemCompanion {
    @NotNull
    public final KSerializer<SummaryLineItem> serializer() {
        return SummaryLineItemSerializer.INSTANCE;
    }
}
