/*
 * Returns the single SeatingLocationSerializer instance as the typed serializer for
 * SeatingLocation.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SeatingLocationCompanion {
  @NotNull
  public final KSerializer<SeatingLocation> serializer() {
    return SeatingLocationSerializer.INSTANCE;
  }
}
