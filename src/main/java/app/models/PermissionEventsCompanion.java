/*
 * Exposes the single PermissionEventsSerializer instance as the typed serializer for
 * PermissionEvents values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PermissionEventsCompanion {
  @NotNull
  public final KSerializer<PermissionEvents> serializer() {
    return PermissionEventsSerializer.INSTANCE;
  }
}
