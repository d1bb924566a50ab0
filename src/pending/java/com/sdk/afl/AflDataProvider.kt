/*
 * Builds a ReadRecordState from the TLVs in the session's processing data. The state pairs the AFL
 * TLV found there, or a new TLV of the AFL tag if there is none, with the whole TLV list, which is
 * empty when nothing was read.
 */
package com.sdk.afl

import com.talrolio.mpos.sdk.core.emv.tlv.Billing
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.processing.DataProvider
import com.s.ed.PaymentSession
import com.sdk.readrecord.ReadRecordState

class AflDataProvider : DataProvider {
    override fun provide(paymentSession: PaymentSession): Any? {
        // Takes the first TLV whose tag matches the AFL tag; the result is null when k, its
        // payload, the list or a match is missing.
        val tlv: Tlv? = paymentSession.processingData().k?.payload?.tlvs
            ?.firstOrNull { it.tag == Billing.APPLICATION_FILE_LOCATOR_AFL.As() }
        // Falls back to an empty AFL TLV when none was read
        val tlv3: Tlv = tlv ?: Tlv(Billing.APPLICATION_FILE_LOCATOR_AFL.As())
        val list: List<Tlv> = paymentSession.processingData().k?.payload?.tlvs ?: emptyList()
        return ReadRecordState(
            tlv3,
            records = list
        )
    }
}
