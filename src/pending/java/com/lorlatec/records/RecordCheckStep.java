/*
 * Picks how to read the data record and runs it with the same session. It uses RecordFlow when the
 * terminal's data storage has content in its a field, and FallbackRecordFlow otherwise.
 */
package com.lorlatec.records;

import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class RecordCheckStep implements ResultListener {
    @Override
    public final void receive(Emitter context, Object obj) {
        ResultListener.Dispatcher.receive(this, context, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        DataStorage dataStorage = paymentSession.terminal().dataStorage;
        boolean hasStoredData = false;
        // A missing storage and a storage with null content are both treated as no stored data, so
        // either case goes to the fallback flow.
        if (!(dataStorage == null || dataStorage.a.getContent() == null)) {
            hasStoredData = true;
        }
        TransactionFlow transactionFlow = hasStoredData ? new RecordFlow(paymentSession) : new FallbackRecordFlow(paymentSession);
        transactionFlow.run();
    }
}
