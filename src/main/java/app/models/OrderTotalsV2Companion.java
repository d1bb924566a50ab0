/*
 * Supplies the single OrderTotalsV2Serializer instance as the typed serializer for OrderTotalsV2
 * values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderTotalsV2Companion {
  @NotNull
  public final KSerializer<OrderTotalsV2> serializer() {
    return OrderTotalsV2Serializer.INSTANCE;
  }
}
