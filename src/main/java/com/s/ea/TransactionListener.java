package com.s.ea;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

/** What the kernel tells the app about a transaction, and the CA public keys it asks the app for. */
public interface TransactionListener {
    void onComplete(InternalTransaction transaction, TransactionOutcome outcome);

    void onUiRequest(InternalTransaction transaction, UiRequest request);

    /** The certification authority public key of a scheme (RID) with this index, or null. */
    TerminalCAPublicKey onCaPublicKeyRequest(InternalTransaction transaction, String rid, String index);
}
