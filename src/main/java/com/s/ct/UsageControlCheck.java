/*
 * Checks card usage control against the transaction, using the UsageContext held in the session
 * data. It first sets bit FOURTH of flagSetter. It then sets ProcessingData.P when the usage flags
 * or issuer country code are missing, hands purchase and cashback transactions to a child session
 * when seventhFlag is set, or enables k() when seventhFlag is clear. Every path resumes this
 * session except the child launch.
 */
package com.s.ct;


import com.s.ed.SessionPipeline;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.s.cs.UsageContext;
import com.s.cu.CheckContext;
import com.s.dm.ByteFlags;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class UsageControlCheck implements ResultListener {

    /**
     * Only these two transaction types have a handler; any other type gets null from the map.
     */
    private final Map<TransactionType, ResultListener<CheckContext>> handlers = MapsKt.mapOf(TuplesKt.to(TransactionType.PURCHASE, new com.s.cu.PurchaseCheck()), TuplesKt.to(TransactionType.PURCHASE_WITH_CASHBACK, new com.s.cu.CashbackCheck()));

    @Override
    public final void receive(Emitter runner, Object context) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) context);
    }

    @Override
    public final void onResult(@NotNull PaymentSession payload) {
        payload.getProcessingData().i().flagSetter.setFlag(ByteFlags.Bit.FOURTH, true);
        UsageContext applicationContext = (UsageContext) payload.data();
        boolean flagsEmpty = applicationContext.applicationFlags.isEmpty();
        boolean extraDataEnabled = applicationContext.extraData != null;
        // Empty usage control bytes or a null issuer country code skip the type checks and set P
        // instead.
        if (flagsEmpty || !extraDataEnabled) {
            payload.getProcessingData().P = true;
        } else {
            ResultListener<CheckContext> handler = handlers.get(((UsageContext) payload.data()).transactionType);
            if (((UsageContext) payload.data()).applicationFlags.seventhFlag) {
                // With seventhFlag set but no handler for the transaction type, nothing is
                // launched and the session simply resumes.
                if (handler != null) {
                    // The handler's session resumes this one when it ends.
                    payload.launch(new com.s.cu.CheckContextFactory((UsageContext) payload.data()), new SessionPipeline().chain(handler));
                    return;
                }
            } else {
                payload.getProcessingData().k().setEnabled(true);
            }
        }
        payload.resume();
    }
}
