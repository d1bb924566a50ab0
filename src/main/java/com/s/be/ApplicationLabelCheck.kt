/*
 * Checks that the selection data's application label TLV exists, has the application-label tag and
 * has content, then resumes the payment session or aborts it.
 */
package com.s.be

import com.core.pipeline.Emitter
import com.talrolio.mpos.sdk.core.emv.tlv.Billing
import com.s.selection.SelectionData
import com.s.ed.PaymentSession
import com.s.ed.ResultListener

class ApplicationLabelCheck : ResultListener<SelectionData> {
    override fun receive(emitter: Emitter<in PaymentSession<SelectionData>>, value: PaymentSession<SelectionData>) =
        ResultListener.Dispatcher.receive(this, emitter, value)

    override fun onResult(session: PaymentSession<SelectionData>) {
        val tlv = session.data().applicationLabel
        // A null TLV also aborts, because its content then reads as null.
        if (tlv?.tag != Billing.APPLICATION_LABEL.`As`() || tlv?.content == null) {
            session.abort()
        } else {
            session.resume()
        }
    }
}
