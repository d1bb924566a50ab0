/*
 * Looks up the payment account reference among the parsed record values held in the session and
 * then resumes the session; the value read does not change which way the flow goes.
 */
package com.lorlatec.readrecord;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.lorlatec.parsed.RecordTlvs;

import org.jetbrains.annotations.NotNull;

public final class PaymentAccountReferenceStep implements ResultListener {
    private final int referenceLength = 29;

    @Override
    public final void receive(Emitter context, Object obj) {
        ResultListener.Dispatcher.receive(this, context, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        com.talrolio.mpos.sdk.core.emv.tlv.Billing tag = com.talrolio.mpos.sdk.core.emv.tlv.Billing.PAYMENT_ACCOUNT_REFERENCE;
        Tlv reference = ((RecordTlvs) paymentSession.data()).find(tag.As());
        reference.getContent();
        reference.getLength();
        tag.As();
        reference.getLength();
        // Resumes whatever the reference holds, so no content or length of this value stops the
        // flow here.
        paymentSession.resume();
    }
}
