/*
 * Checks the offline balance read from the card records: the session resumes when that value has
 * no content or is exactly the expected length, and fails with a data error otherwise.
 */
package com.lorlatec.readrecord;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.core.pipeline.Emitter;
import com.braroren.flow.StepError;
import com.braroren.flow.StepFailures;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.lorlatec.parsed.RecordTlvs;

import org.jetbrains.annotations.NotNull;

public final class ExpectedLengthCheckStep implements ResultListener {
    /**
     * Only this exact length passes. A length of 6 resumes, while 5 or 7 with content present
     * fails.
     */
    private final int expectedLength = 6;

    @Override
    public final void receive(Emitter context, Object obj) {
        ResultListener.Dispatcher.receive(this, context, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        com.talrolio.mpos.sdk.core.emv.tlv.Billing tag = com.talrolio.mpos.sdk.core.emv.tlv.Billing.OFFLINE_BALANCE_FOR_D_PAS;
        Tlv balance = ((RecordTlvs) paymentSession.data()).find(tag.As());
        // Null content counts as an absent balance and passes whatever length is reported.
        boolean content = balance.getContent() == null;
        boolean contentLength = balance.getLength() == this.expectedLength;
        tag.As();
        balance.getLength();
        // A present balance with an unexpected length ends the flow with an outcome.
        if (content || contentLength) {
            paymentSession.resume();
        } else {
            // DATA_ERROR is the reason given to the shared failure helper for a wrong-length
            // balance.
            StepFailures.Companion.fail(paymentSession, StepError.DATA_ERROR, null, false, 6);
        }
    }
}
