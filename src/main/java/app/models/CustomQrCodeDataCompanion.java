/*
 * Hands out the single CustomQrCodeDataSerializer instance as the typed serializer for
 * CustomQrCodeData.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CustomQrCodeDataCompanion {
  @NotNull
  public final KSerializer<CustomQrCodeData> serializer() {
    return CustomQrCodeDataSerializer.INSTANCE;
  }
}
