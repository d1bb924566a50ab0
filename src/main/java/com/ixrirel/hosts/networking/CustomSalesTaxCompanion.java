/*
 * Returns the shared CustomSalesTaxSerializer instance, typed as the KSerializer for
 * CustomSalesTax values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CustomSalesTaxCompanion {
    @NotNull
    public final KSerializer<CustomSalesTax> serializer() {
        return CustomSalesTaxSerializer.INSTANCE;
    }
}
