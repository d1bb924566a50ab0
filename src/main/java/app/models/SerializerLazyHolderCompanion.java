/*
 * Returns the serializer stored in SerializerLazyHolder's static Lazy, created on first read and
 * cast to KSerializer.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerLazyHolderCompanion {
  @NotNull
  public final KSerializer<SerializerLazyHolder> serializer() {
    return (KSerializer)SerializerLazyHolder.serializerLazy.getValue();
  }
}
