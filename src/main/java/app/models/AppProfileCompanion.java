/*
 * Returns AppProfile's serializer, obtained through AppProfileSerializer.Companion.getInstance()
 * rather than an INSTANCE field.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AppProfileCompanion {
  @NotNull
  public final KSerializer<AppProfile> serializer() {
    return AppProfileSerializer.Companion.getInstance();
  }
}
