/*
 * Returns the single EventDateSerializer instance as the typed serializer for EventDate.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventDateCompanion {
  @NotNull
  public final KSerializer<EventDate> serializer() {
    return EventDateSerializer.INSTANCE;
  }
}
