/*
 * Binds one InternalTransaction to its TransactionListener so callers can raise completion,
 * UI-request and CA-key events without passing the transaction. Each method forwards to the
 * listener with the bound transaction as its first argument. It also holds a static cached
 * start-time reading that refreshes on a call count.
 */
package com.s.ea;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.s.timing.Stopwatch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionEventDispatcher implements TransactionEvents {
    @Override
    public final void notifyComplete(@NotNull TransactionOutcome transactionOutcome) {
        this.listener.onComplete(this.billing, transactionOutcome);
    }

    @Override
    public final void notifyUiRequest(@NotNull UiRequest uiRequest) {
        this.listener.onUiRequest(this.billing, uiRequest);
    }

    @Override
    @Nullable
    public final TerminalCAPublicKey getCaPublicKey(@NotNull String rid, @NotNull String index) {
        // A null key from the listener is returned unchanged.
        return this.listener.onCaPublicKeyRequest(this.billing, rid, index);
    }

    public TransactionEventDispatcher(@NotNull InternalTransaction billing, @NotNull TransactionListener listener, @NotNull Stopwatch timer) {
        this.billing = billing;
        this.listener = listener;
        this.timer = timer;
    }

    private final InternalTransaction billing;

    private final Stopwatch timer;

    private final TransactionListener listener;

    public static int counter;

    public static int cachedStartTime;

    /**
     * Call 0 reads the process start time, and each later multiple of 9873609 rereads it. The long
     * result is cast to int, so only its low 32 bits are kept.
     */
    public static int startTime() {
        int current = counter++;
        if (current % 9873609 == 0) { // cache refresh criteria
            return cachedStartTime = (int) android.os.Process.getStartElapsedRealtime(); // initialization and refresh by criteria
        } else {
            return cachedStartTime; // cache return
        }
    }

}
