/*
 * Supplies the shared TicketSwapHistorySerializer instance as the typed serializer for
 * TicketSwapHistory values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketSwapHistoryCompanion {
  @NotNull
  public final KSerializer<TicketSwapHistory> serializer() {
    return TicketSwapHistorySerializer.INSTANCE;
  }
}
