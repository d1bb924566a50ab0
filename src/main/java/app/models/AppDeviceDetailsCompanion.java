/*
 * Supplies the single AppDeviceDetailsSerializer instance as the typed serializer for
 * AppDeviceDetails.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AppDeviceDetailsCompanion {
  @NotNull
  public final KSerializer<AppDeviceDetails> serializer() {
    return AppDeviceDetailsSerializer.INSTANCE;
  }
}
