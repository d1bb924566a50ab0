/*
 * Abstract, serializable base of a document family; its serializer is the sealed-class serializer
 * built by SerializerFactory index 17.
 */
package app.models;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class EventItemDocument {
   @NotNull
   public static final EventItemDocumentCompanion Companion = new EventItemDocumentCompanion();
   /**
    * PUBLICATION mode may run the factory on several threads at once, but only the first result is
    * stored.
    */
   public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(17));
}
