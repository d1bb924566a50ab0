/*
 * Returns the serializer held in TicketSwapHistoryType's static Lazy field, computed on first read
 * and then cast to the typed KSerializer.
 */
package app.models;

import com.ixrirel.hosts.sync.schemas.TicketSwapHistoryType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketSwapHistoryTypeSerializerHolder {
   @NotNull
   public final KSerializer<TicketSwapHistoryType> serializer() {
      return (KSerializer)TicketSwapHistoryType.serializerLazy.getValue();
   }
}
