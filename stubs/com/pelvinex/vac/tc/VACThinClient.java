// Stand-in for com.pelvinex.vac.tc.VACThinClient, the Tap to Pay kernel's thin client, which runs
// the transaction with a remote kernel service that is not in the first commit and cannot be had.
// It has nothing to set up or clear; a transaction ends TERMINATED, reported through onFailure,
// because the remote service is not reachable.
package com.pelvinex.vac.tc;

import android.content.Context;
import android.util.ArrayMap;

import com.pelvinex.vac.tc.emvconverter.Transaction;

import java.util.List;

public final class VACThinClient {
    private static final VACThinClient INSTANCE = new VACThinClient();

    private VACThinClient() {
    }

    public static VACThinClient getInstance() {
        return INSTANCE;
    }

    public interface TransactionCallback {
        void onCVM(int index, Transaction data);

        void onComplete(int index, Transaction data);

        void onFailure(int index, Transaction data);

        void onProgress(int index, Transaction data);
    }

    public void init(Context context, String clientId, String serviceUrl, Object listener) {
    }

    public void clearInternalData() {
    }

    public void startTransaction(Context context, Transaction transaction, TransactionCallback callback,
            ArrayMap<Object, Object> terminalData, List<?> caKeys) {
        transaction.finalStatus = "TERMINATED";
        callback.onFailure(0, transaction);
    }
}
