/*
 * Returns the serializer stored in AdditionalQuestionType's static Lazy field, computed on first
 * read, then cast to the typed KSerializer.
 */
package app.models;

import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdditionalQuestionTypeSerializerHolder {
   @NotNull
   public final KSerializer<AdditionalQuestionType> serializer() {
      return (KSerializer)AdditionalQuestionType.serializerLazy.getValue();
   }
}
