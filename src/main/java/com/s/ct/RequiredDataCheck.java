/*
 * Gate step that lets the session continue only when the card supplied both an application
 * effective date and a card application version number, and aborts it otherwise.
 */
package com.s.ct;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class RequiredDataCheck implements ResultListener {

    /**
     * True only when the tag is present and its TLV has non-null content; a present tag with null
     * content counts as missing.
     */
    private static boolean hasContent(com.talrolio.mpos.sdk.core.emv.tlv.Billing tag, PaymentSession<com.s.cs.UsageContext> params) {
        Tlv tlv = params.getProcessingData().d(tag.As());
        return (tlv != null ? tlv.getContent() : null) != null;
    }

    @Override
    public final void receive(Emitter runner, Object context) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) context);
    }

    @Override
    public final void onResult(@NotNull PaymentSession payload) {
        boolean containsEffectiveDate = hasContent(com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_EFFECTIVE_DATE, payload);
        boolean containsAvn = hasContent(com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_VERSION_NUMBER_CARD, payload);
        // Both values must be present; for example, an effective date without a version number
        // aborts the session.
        if (containsEffectiveDate && containsAvn) {
            payload.resume();
        } else {
            payload.abort();
        }
    }
}
