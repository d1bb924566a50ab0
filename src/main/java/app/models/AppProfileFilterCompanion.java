/*
 * Exposes the shared AppProfileFilterSerializer instance as the typed serializer for
 * AppProfileFilter values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AppProfileFilterCompanion {
  @NotNull
  public final KSerializer<AppProfileFilter> serializer() {
    return AppProfileFilterSerializer.INSTANCE;
  }
}
