/*
 * Gates the payment session on the selected dedicated file name: the session resumes only when
 * that TLV is present, has the dedicated file DF name tag and has content.
 */
package com.s.be

import com.core.pipeline.Emitter
import com.talrolio.mpos.sdk.core.emv.tlv.Billing
import com.s.selection.SelectionData
import com.s.ed.PaymentSession
import com.s.ed.ResultListener

class DedicatedFileNameCheck : ResultListener<SelectionData> {
    override fun receive(emitter: Emitter<in PaymentSession<SelectionData>>, value: PaymentSession<SelectionData>) =
        ResultListener.Dispatcher.receive(this, emitter, value)

    override fun onResult(session: PaymentSession<SelectionData>) {
        val tlv = session.data().dedicatedFileName
        // Any other case aborts, including a null TLV.
        if (tlv?.tag != Billing.DEDICATED_FILE_DF_NAME.`As`() || tlv?.content == null) {
            session.abort()
        } else {
            session.resume()
        }
    }
}
