/*
 * Hands out the single TicketDocumentSerializer instance as the typed serializer for
 * TicketDocument.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketDocumentCompanion {
  @NotNull
  public final KSerializer<TicketDocument> serializer() {
    return TicketDocumentSerializer.INSTANCE;
  }
}
