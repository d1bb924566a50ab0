/*
 * Hands out the shared OrderPaymentSerializer instance as the typed serializer for OrderPayment.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderPaymentCompanion {
  @NotNull
  public final KSerializer<OrderPayment> serializer() {
    return OrderPaymentSerializer.INSTANCE;
  }
}
