/*
 * Supplies the single CheckInGroupSerializer instance as the typed serializer for CheckInGroup.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckInGroupCompanion {
  @NotNull
  public final KSerializer<CheckInGroup> serializer() {
    return CheckInGroupSerializer.INSTANCE;
  }
}
