package com.core.validation

import com.core.card.CardContext
import com.s.ed.PaymentSession
import com.s.av.TlvStep
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import kotlin.ranges.IntRange

class MandatoryCheckTagValidationStep(private val tag: EmvTag,
            range: IntRange?) : TlvStep<CardContext>(range) {

    // Falls back to an empty TLV carrying the expected tag when the card data lacks it
    override fun readTlv(session: PaymentSession<CardContext>): Tlv {
        return session.context().getPayload().tlvs
                .firstOrNull { it.tag == tag.tagValue() }
                ?: Tlv(tag = tag.tagValue())
    }

    /**
     * Any out-of-range value, including the empty fallback, fails the whole session.
     */
    override fun onInvalid(tlv: Tlv?, session: PaymentSession<CardContext>) {
        session.fail()
    }


    override fun onValid(tlv: Tlv, session: PaymentSession<CardContext>) {
        session.proceed()
    }

    override fun description(): String = "MandatoryCheckTagValidationStep[${tag.tagValue()}]"
}
