/*
 * Supplies the single EventDocumentSerializer instance as the typed serializer for EventDocument
 * values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventDocumentCompanion {
  @NotNull
  public final KSerializer<EventDocument> serializer() {
    return EventDocumentSerializer.INSTANCE;
  }
}
