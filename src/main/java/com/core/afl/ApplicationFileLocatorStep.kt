/*
 * Range-checks record data when the located TLV is not recognised: it starts a child flow over the
 * same session data that checks four card tags in the order added, and that flow's finish callback
 * resumes the parent session. The ranges are properties, so they are set at construction, before
 * onUnrecognised can read them.
 */
package com.core.afl

import com.core.flow.FlowContext
import com.s.ed.PaymentSession
import com.core.flow.StepChainBuilder
import com.core.rangecheck.TagRangeCheckStep
import com.core.record.TlvSource
import com.s.av.TlvStep
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

class ApplicationFileLocatorStep : TlvStep<TlvSource>(null, null, 3) {
    override fun onUnrecognised(tlv: Tlv?, session: PaymentSession<TlvSource>) {
            session.launch(FlowContext(session.data()), StepChainBuilder()
                    .addStep(TagRangeCheckStep(EmvTag.TRACK_2_EQUIVALENT_DATA, trackDataRange))
                    .addStep(TagRangeCheckStep(EmvTag.APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER, panSequenceRange))
                    .addStep(TagRangeCheckStep(EmvTag.APPLICATION_EFFECTIVE_DATE, effectiveDateRange))
                    .addStep(TagRangeCheckStep(EmvTag.APPLICATION_VERSION_NUMBER_CARD, versionRange))
                    .onFinished { session.resume() }
                    .build())
    }

    override fun buildTlv(session: PaymentSession<TlvSource>): Tlv =
            session.data().findTlv(EmvTag.APPLICATION_FILE_LOCATOR_AFL.tag())

    override fun name(): String = "ApplicationFileLocatorStep"

    /**
     * Inclusive ranges: 0..19 admits twenty values, while 1..1, 3..3 and 2..2 each admit one exact
     * value.
     */
    private val trackDataRange = (0..19)
    private val panSequenceRange = (1..1)
    private val effectiveDateRange = (3..3)
    private val versionRange = (2..2)
}
