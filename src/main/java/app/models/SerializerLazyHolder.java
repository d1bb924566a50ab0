/*
 * Abstract serializable base whose serializer lives in a static Lazy built by SerializerFactory2
 * with index 10.
 */
package app.models;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class SerializerLazyHolder {
   @NotNull
   public static final SerializerLazyHolderCompanion Companion = new SerializerLazyHolderCompanion();
   /**
    * PUBLICATION lets racing threads each build a serializer, but all of them then read the first
    * stored result.
    */
   public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory2(10));
}
