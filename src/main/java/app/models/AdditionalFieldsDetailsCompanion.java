/*
 * Hands out the single AdditionalFieldsDetailsSerializer instance whenever an
 * AdditionalFieldsDetails serializer is requested.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdditionalFieldsDetailsCompanion {
  @NotNull
  public final KSerializer<AdditionalFieldsDetails> serializer() {
    return AdditionalFieldsDetailsSerializer.INSTANCE;
  }
}
