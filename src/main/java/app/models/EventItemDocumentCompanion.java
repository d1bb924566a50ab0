/*
 * Returns the sealed EventItemDocument serializer from its static Lazy, built by SerializerFactory
 * index 17 on first read.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventItemDocumentCompanion {
  @NotNull
  public final KSerializer<EventItemDocument> serializer() {
    return (KSerializer)EventItemDocument.serializerLazy.getValue();
  }
}
