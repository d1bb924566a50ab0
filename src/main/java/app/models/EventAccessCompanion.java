/*
 * Exposes the shared EventAccessSerializer instance as the typed serializer for EventAccess
 * values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventAccessCompanion {
  @NotNull
  public final KSerializer<EventAccess> serializer() {
    return EventAccessSerializer.INSTANCE;
  }
}
