/*
 * Returns the shared AdditionalQuestionSerializer instance, typed as the serializer for
 * AdditionalQuestion values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdditionalQuestionCompanion {
  @NotNull
  public final KSerializer<AdditionalQuestion> serializer() {
    return AdditionalQuestionSerializer.INSTANCE;
  }
}
