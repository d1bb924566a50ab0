/*
 * Hands out the shared PermissionsSerializer instance as the typed serializer for Permissions.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PermissionsCompanion {
  @NotNull
  public final KSerializer<Permissions> serializer() {
    return PermissionsSerializer.INSTANCE;
  }
}
