/*
 * Hands out the single CardDetailsSerializer instance as the typed serializer for CardDetails.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CardDetailsCompanion {
  @NotNull
  public final KSerializer<CardDetails> serializer() {
    return CardDetailsSerializer.INSTANCE;
  }
}
