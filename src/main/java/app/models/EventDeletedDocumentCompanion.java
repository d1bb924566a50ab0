/*
 * Hands out the shared EventDeletedDocumentSerializer instance as the typed serializer for
 * EventDeletedDocument.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventDeletedDocumentCompanion {
  @NotNull
  public final KSerializer<EventDeletedDocument> serializer() {
    return EventDeletedDocumentSerializer.INSTANCE;
  }
}
