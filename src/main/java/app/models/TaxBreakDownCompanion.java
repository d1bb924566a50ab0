/*
 * Exposes the shared TaxBreakDownSerializer instance as the typed serializer for TaxBreakDown
 * values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TaxBreakDownCompanion {
  @NotNull
  public final KSerializer<TaxBreakDown> serializer() {
    return TaxBreakDownSerializer.INSTANCE;
  }
}
