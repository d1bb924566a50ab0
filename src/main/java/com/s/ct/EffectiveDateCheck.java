/*
 * Pipeline step that marks whether the card application is not yet effective. It compares the date
 * held by the DateCalculator at ProcessingData.X[17] with the transaction date and records the
 * outcome in bit SIXTH of connectFlags.
 */
package com.s.ct;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.dm.ByteFlags;
import com.s.dw.DateCalculator;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class EffectiveDateCheck implements ResultListener {

    @Override
    public final void receive(Emitter runner, Object context) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) context);
    }

    @Override
    public final void onResult(@NotNull PaymentSession payload) {
        boolean notYetEffective;
        ProcessingData terminalData = payload.getProcessingData();
        DateCalculator dateCalculator = (DateCalculator) terminalData.H.a(terminalData, ProcessingData.X[17]);
        // With no DateCalculator the session is aborted and no flag is written, unlike
        // ExpirationDateCheck, which treats a missing date as expired.
        if (dateCalculator != null) {
            Date startDate = payload.getTransactionData().getTransactionDate();
            Date endDate = dateCalculator.getDate();
            // Only a date strictly after the transaction date sets the flag; a calculator holding
            // a null date counts as already effective.
            notYetEffective = endDate != null ? endDate.after(startDate) : false;
        } else {
            payload.abort();
            return;
        }
        payload.getProcessingData().k().connectFlags.setFlag(ByteFlags.Bit.SIXTH, notYetEffective);
        payload.resume();
    }
}
