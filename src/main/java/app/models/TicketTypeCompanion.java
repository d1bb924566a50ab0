/*
 * Returns the shared TicketTypeSerializer instance, typed as the serializer for TicketType2.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketTypeCompanion {
  @NotNull
  public final KSerializer<TicketType2> serializer() {
    return TicketTypeSerializer.INSTANCE;
  }
}
