/*
 * Supplies the single UserDeletedDocumentSerializer instance as the typed serializer for
 * UserDeletedDocument.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserDeletedDocumentCompanion {
  @NotNull
  public final KSerializer<UserDeletedDocument> serializer() {
    return UserDeletedDocumentSerializer.INSTANCE;
  }
}
