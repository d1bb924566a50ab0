/*
 * Listener that, on a result, runs a one-step child flow over the terminal payload to validate one
 * tag, optionally within a range, then completes the session.
 */
package com.core.mandatory

import com.core.flow.FlowContext
import com.s.ed.PaymentSession
import com.s.ed.ResultListener
import com.core.flow.StepChainBuilder
import com.core.terminal.TerminalContext
import com.core.validation.MandatoryCheckTagValidationStep
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import kotlin.ranges.IntRange

class MandatoryTagCheck(private val tag: EmvTag,
            private val range: IntRange?) : ResultListener<Any?>  {

    constructor(tag: EmvTag) : this(tag, null)

    override fun onResult(session: PaymentSession<Any?>) {
        with(session) {
            // The session context must be a TerminalContext or this cast throws.
            runSubFlow(FlowContext((context() as TerminalContext).payload),
                    StepChainBuilder()
                            .addStep(MandatoryCheckTagValidationStep(tag, range))
                            .onFinished { complete() }
                            .build())
        }
    }
}
