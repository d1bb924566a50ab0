/*
 * Returns the shared SettingsSerializer instance as the typed serializer for EventSettings values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventSettingsCompanion {
  @NotNull
  public final KSerializer<EventSettings> serializer() {
    return SettingsSerializer.INSTANCE;
  }
}
