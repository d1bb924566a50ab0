/*
 * Adapts a TransactionHandler to the TransactionListener contract by forwarding every callback to
 * the handler fixed at construction. Each transaction-based and session-based UI request goes to
 * the matching onUIRequest overload. Both completion and session outcome end up in
 * handler.onComplete. CA key lookups return the handler's answer, which may be null. The two
 * callback-style requests hand the callback through unchanged, so any response comes only from the
 * handler invoking it.
 */
package com.s.ea;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.TransactionHandler;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HandlerTransactionListener implements TransactionListener {

    @Override
    public final void onUiRequest(@NotNull InternalTransaction transaction, @NotNull UiRequest uiRequest) {
        this.handler.onUIRequest(transaction, uiRequest);
    }

    @Override
    public final void onUiRequest(@NotNull com.core.transaction.ActiveSession session, @NotNull UiRequest uiRequest) {
        this.handler.onUIRequest(session, uiRequest);
    }

    @Override
    public final void onComplete(@NotNull InternalTransaction transaction, @NotNull TransactionOutcome outcome) {
        this.handler.onComplete(transaction, outcome);
    }

    /**
     * A session outcome is reported to the handler as a completion, through the session overload
     * of onComplete.
     */
    @Override
    public final void onOutcome(@NotNull com.core.transaction.ActiveSession session, @NotNull TransactionOutcome outcome) {
        this.handler.onComplete(session, outcome);
    }

    /**
     * The handler's null result passes straight back to the caller when it has no key for this rid
     * and index.
     */
    @Nullable
    @Override
    public final TerminalCAPublicKey onCaPublicKeyRequest(@NotNull InternalTransaction transaction, @NotNull String rid, @NotNull String index) {
        return this.handler.onCAPKeyRequest(transaction, rid, index);
    }

    /**
     * This listener never calls the callback itself, so a handler that ignores it leaves the
     * request unanswered.
     */
    @Override
    public final void onExtendedLogging(@NotNull ExtendedLoggingDataRequest request, @NotNull Function1<? super ExtendedLoggingDataResponse, Unit> callback) {
        this.handler.onExtendedLoggingDataProcessingRequest(request, callback);
    }

    @Override
    public final void onDataStorageRequest(@NotNull DataStorageRequest request, @NotNull Function1<? super DataStorageResponse, Unit> callback) {
        this.handler.onDataStorageProcessingRequest(request, callback);
    }

    /**
     * The handler is stored once and cannot be replaced, so one listener serves one handler for
     * its whole life.
     */
    public HandlerTransactionListener(@NotNull TransactionHandler handler) {
        super();
        this.handler = handler;
    }

    private final TransactionHandler handler;

}
