/*
 * Exposes the shared AdditionalFieldSerializer instance as the typed serializer for
 * AdditionalField values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdditionalFieldCompanion {
  @NotNull
  public final KSerializer<AdditionalField> serializer() {
    return AdditionalFieldSerializer.INSTANCE;
  }
}
