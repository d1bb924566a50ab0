/*
 * Exposes the single TransactionHistorySerializer instance as the typed serializer for
 * TransactionHistory values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TransactionHistoryCompanion {
  @NotNull
  public final KSerializer<TransactionHistory> serializer() {
    return TransactionHistorySerializer.INSTANCE;
  }
}
