/*
 * Exposes the shared ScanningMessageDocumentSerializer instance as the typed serializer for
 * ScanningMessageDocument values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScanningMessageDocumentCompanion {
  @NotNull
  public final KSerializer<ScanningMessageDocument> serializer() {
    return ScanningMessageDocumentSerializer.INSTANCE;
  }
}
