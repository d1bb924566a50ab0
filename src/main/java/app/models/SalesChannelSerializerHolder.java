/*
 * Returns the serializer held in SalesChannel's static Lazy field, computed on first read and cast
 * to KSerializer.
 */
package app.models;

import com.ixrirel.hosts.sync.schemas.SalesChannel;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SalesChannelSerializerHolder {
   @NotNull
   public final KSerializer<SalesChannel> serializer() {
      return (KSerializer)SalesChannel.serializerLazy.getValue();
   }
}
