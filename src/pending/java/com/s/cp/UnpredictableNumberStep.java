/*
 * Fills the data context's entry for the unpredictable number with the value held in
 * ProcessingData.e, then proceeds.
 */
package com.s.cp;

import com.s.cn.DataContext;
import com.s.tlv.TagEntry;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class UnpredictableNumberStep implements ResultListener {

    private final int expectedTag = 4;

    private final String unpredictableNumber = com.talrolio.mpos.sdk.core.emv.tlv.Billing.UNPREDICTABLE_NUMBER.As();

    @Override
    public final void receive(Emitter runner, Object context) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) context);
    }

    @Override
    public final void onResult(@NotNull PaymentSession payload) {
        TagEntry result = ((DataContext) payload.getContext()).processingConfig.find(unpredictableNumber);
        if (result != null) {
            // The entry must exist and its tag must equal expectedTag (4); otherwise the session
            // fails and no value is written.
            if (result.entry.tag == expectedTag) {
                result.value = payload.getProcessingData().e;
                payload.proceed();
            } else {
                payload.fail();
            }
        } else {
            payload.fail();
        }
    }
}
