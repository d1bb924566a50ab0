/*
 * A check step that lets the session continue only when the TLV from q() holds exactly the single
 * byte 2 and the CardCapabilities from p() has valueCheckAllowed; otherwise it updates status
 * fields on N and aborts.
 */
package com.payment.features;


import com.core.pipeline.Emitter;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.b_2;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.payment.support.CardCapabilities;

import java.util.Arrays;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class ValueCheckStep implements ResultListener {

    private final byte expectedByte = 2;

    @Override public final void receive(Emitter pipeline, Object o) {
        ResultListener.Dispatcher.receive(this, pipeline, (PaymentSession) o);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        ProcessingData data = paymentSession.getProcessingData();
        boolean matched = false;
        Tlv tlv = data.q();
        CardCapabilities capabilities = data.p();
        if (tlv != null) {
            tlv.getContent();
        }

        if (tlv != null) {
            byte[] content = tlv.getContent();
            // Arrays.equals also compares lengths, so content {2} passes while {2, 0} or an empty
            // array fails.
            if (content != null && Arrays.equals(content, new byte[]{this.expectedByte}) && capabilities != null && capabilities.valueCheckAllowed) {
                matched = true;
            }
        }

        if (matched) {
            paymentSession.resume();
        } else {
            b_2 status = data.N;
            KProperty property = ProcessingData.X[20];
            // A null tlv, null content or missing capabilities also lands here, so every failure
            // sets a to null and b to true before aborting.
            status.a = null;
            status.b = true;
            paymentSession.abort();
        }
    }
}
