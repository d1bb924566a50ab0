/*
 * Returns the shared PaymentOptionsSerializer instance as the typed serializer for PaymentOptions
 * values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentOptionsCompanion {
  @NotNull
  public final KSerializer<PaymentOptions> serializer() {
    return PaymentOptionsSerializer.INSTANCE;
  }
}
