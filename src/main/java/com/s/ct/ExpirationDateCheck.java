/*
 * Pipeline step that marks an expired card application. It compares the date from the
 * DateCalculator at ProcessingData.X[18] with the transaction date and stores the result in bit
 * SEVENTH of connectFlags before the session resumes.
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

public final class ExpirationDateCheck implements ResultListener {

    @Override
    public final void receive(Emitter runner, Object context) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) context);
    }

    @Override
    public final void onResult(@NotNull PaymentSession payload) {
        boolean expired;
        ProcessingData terminalData = payload.getProcessingData();
        DateCalculator dateCalculator = (DateCalculator) terminalData.I.a(terminalData, ProcessingData.X[18]);
        if (dateCalculator != null) {
            Date startDate = payload.getTransactionData().getTransactionDate();
            Date endDate = dateCalculator.getDate();
            // Expired only when the date is strictly before the transaction date; an equal date or
            // a null date leaves the flag false.
            expired = endDate != null ? endDate.before(startDate) : false;
        } else {
            // A missing DateCalculator counts as expired, and the session still resumes rather
            // than aborting.
            expired = true;
        }
        payload.getProcessingData().k().connectFlags.setFlag(ByteFlags.Bit.SEVENTH, expired);
        payload.resume();
    }
}
