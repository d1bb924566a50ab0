/*
 * Exposes the single OrderDeletedDocumentSerializer instance as the typed serializer for
 * OrderDeletedDocument.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderDeletedDocumentCompanion {
  @NotNull
  public final KSerializer<OrderDeletedDocument> serializer() {
    return OrderDeletedDocumentSerializer.INSTANCE;
  }
}
