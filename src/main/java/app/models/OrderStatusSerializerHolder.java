/*
 * Returns the serializer stored in OrderStatus's static Lazy field, computed on first read and
 * cast to KSerializer.
 */
package app.models;

import com.ixrirel.hosts.sync.schemas.OrderStatus;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderStatusSerializerHolder {
   @NotNull
   public final KSerializer<OrderStatus> serializer() {
      return (KSerializer)OrderStatus.serializerLazy.getValue();
   }
}
