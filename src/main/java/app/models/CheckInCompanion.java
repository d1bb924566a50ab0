/*
 * Returns the shared CheckInSerializer instance as the typed serializer for CheckIn.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckInCompanion {
  @NotNull
  public final KSerializer<CheckIn> serializer() {
    return CheckInSerializer.INSTANCE;
  }
}
