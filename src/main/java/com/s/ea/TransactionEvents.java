/*
 * Declares the events a transaction raises without naming itself: completion with an outcome, a UI
 * request, and a CA public key lookup by rid and index that may yield null.
 */
package com.s.ea;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransactionEvents {
    void notifyComplete(@NotNull TransactionOutcome transactionOutcome);

    void notifyUiRequest(@NotNull UiRequest uiRequest);

    @Nullable
    TerminalCAPublicKey getCaPublicKey(@NotNull String rid, @NotNull String index);
}
