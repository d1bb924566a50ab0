/*
 * Returns the shared CustomSalesTaxSerializer instance, typed as the serializer for
 * CustomSalesTax2.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CustomSalesTaxCompanion {
  @NotNull
  public final KSerializer<CustomSalesTax2> serializer() {
    return CustomSalesTaxSerializer.INSTANCE;
  }
}
