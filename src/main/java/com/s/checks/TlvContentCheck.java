/*
 * Pipeline step that aborts the session unless its CheckData carries a TLV whose content is
 * non-null, and resumes it otherwise.
 */
package com.s.checks;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.checkdata.CheckData;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class TlvContentCheck implements ResultListener {
    @Override
    public void receive(final Emitter state, final Object session) {
        ResultListener.Dispatcher.receive(this, state, (PaymentSession) session);
    }

    @Override
    public void onResult(@NotNull final PaymentSession session) {
        final Tlv value = ((CheckData) session.data()).tlv;
        final Tlv tlv = value;
        // A missing TLV and a TLV whose getContent returns null both lead to abort; any non-null
        // content lets the session resume.
        if (((tlv != null) ? tlv.getContent() : null) == null) {
            session.abort();
        }
        else {
            session.resume();
        }
    }
}
