/*
 * Hands out the shared TransactionHistoryTillTerminalSerializer instance as the typed serializer
 * for TransactionHistoryTillTerminal values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TransactionHistoryTillTerminalCompanion {
  @NotNull
  public final KSerializer<TransactionHistoryTillTerminal> serializer() {
    return TransactionHistoryTillTerminalSerializer.INSTANCE;
  }
}
