/*
 * Receives transaction events and comes in two forms: one keyed by an InternalTransaction and one
 * keyed by an ActiveSession. It also answers CA public key lookups, extended-logging requests and
 * data-storage requests. Only the key lookup returns a value. The logging and storage requests
 * reply through a callback.
 */
package com.s.ea;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransactionListener {
    /**
     * Called with the transaction that needs something shown or done on the UI.
     */
    void onUiRequest(@NotNull InternalTransaction transaction, @NotNull UiRequest uiRequest);

    /** A UI request of a transaction session's steps (com.core.transaction.ActiveSession). */
    void onUiRequest(@NotNull com.core.transaction.ActiveSession session, @NotNull UiRequest uiRequest);

    /**
     * Receives the final outcome for a transaction, as opposed to onOutcome, which is keyed by
     * session.
     */
    void onComplete(@NotNull InternalTransaction transaction, @NotNull TransactionOutcome outcome);

    /** The outcome of a transaction session (com.core.transaction.ActiveSession). */
    void onOutcome(@NotNull com.core.transaction.ActiveSession session, @NotNull TransactionOutcome outcome);

    /**
     * Returning null means no key is available for this rid and index.
     */
    @Nullable
    TerminalCAPublicKey onCaPublicKeyRequest(@NotNull InternalTransaction transaction, @NotNull String rid, @NotNull String index);

    /**
     * The method returns nothing, so the response reaches the requester only when the callback is
     * invoked.
     */
    void onExtendedLogging(@NotNull ExtendedLoggingDataRequest request, @NotNull Function1<? super ExtendedLoggingDataResponse, Unit> callback);

    /**
     * As with extended logging, the storage response is delivered by invoking the callback.
     */
    void onDataStorageRequest(@NotNull DataStorageRequest request, @NotNull Function1<? super DataStorageResponse, Unit> callback);
}
