/*
 * Supplies the single ScanningMessageAppliesToSerializer instance as the typed serializer for
 * ScanningMessageAppliesTo values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScanningMessageAppliesToCompanion {
  @NotNull
  public final KSerializer<ScanningMessageAppliesTo> serializer() {
    return ScanningMessageAppliesToSerializer.INSTANCE;
  }
}
