/*
 * Returns TicketDeletedDocument's serializer through
 * TicketDeletedDocumentSerializer.Companion.getInstance() rather than an INSTANCE field.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketDeletedDocumentCompanion {
  @NotNull
  public final KSerializer<TicketDeletedDocument> serializer() {
    return TicketDeletedDocumentSerializer.Companion.getInstance();
  }
}
