/*
 * Validates one card tag, aborting the session when the TLV step reports it unrecognised and
 * resuming the session when it is recognised.
 */
package com.core.validation

import com.core.card.CardContext
import com.s.ed.PaymentSession
import com.s.av.TlvStep
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import kotlin.ranges.IntRange

class MandatoryCheckTagValidationStep(private val tag: EmvTag,
            range: IntRange?) : TlvStep<CardContext>(range, null, 2) {

    // Falls back to an empty TLV carrying the expected tag when the card data lacks it
    override fun buildTlv(session: PaymentSession<CardContext>): Tlv {
        // When several TLVs share the tag, the first in list order is used.
        return session.data().tlvs
                .firstOrNull { it.tag == tag.tag() }
                ?: Tlv(tag.tag())
    }

    override fun onUnrecognised(tlv: Tlv?, session: PaymentSession<CardContext>) {
        session.abort()
    }


    override fun onRecognised(tlv: Tlv, session: PaymentSession<CardContext>) {
        session.resume()
    }

    /**
     * The tag value in the name tells instances apart in flows that check several tags.
     */
    override fun name(): String = "MandatoryCheckTagValidationStep[${tag.tag()}]"
}
