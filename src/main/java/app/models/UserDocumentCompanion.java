/*
 * Returns UserDocument's serializer through UserDocumentSerializer.Companion.getInstance() rather
 * than an INSTANCE field.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserDocumentCompanion {
  @NotNull
  public final KSerializer<UserDocument> serializer() {
    return UserDocumentSerializer.Companion.getInstance();
  }
}
