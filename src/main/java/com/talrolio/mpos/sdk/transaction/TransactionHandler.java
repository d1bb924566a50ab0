package com.talrolio.mpos.sdk.transaction;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The host app's side of a transaction: UI requests, the outcome, CA keys, logging and data storage. */
public interface TransactionHandler {
    void onUIRequest(Transaction transaction, UiRequest uiRequest);

    void onComplete(Transaction transaction, TransactionOutcome outcome);

    /** The CA public key of the scheme (RID) with this index, or null when the host has none. */
    TerminalCAPublicKey onCAPKeyRequest(Transaction transaction, String rid, String index);

    void onExtendedLoggingDataProcessingRequest(ExtendedLoggingDataRequest request, Function1<? super ExtendedLoggingDataResponse, Unit> callback);

    void onDataStorageProcessingRequest(DataStorageRequest request, Function1<? super DataStorageResponse, Unit> callback);
}
