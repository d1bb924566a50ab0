package com.gardatia.steps

import com.gardatia.flow.Outcome
import com.s.ed.PaymentSession
import com.s.ed.ResultListener
import com.gardatia.flow.TransactionEnd
import com.gardatia.util.HexConverter

class ApplicationSelector : ResultListener {

    override fun handle(session: PaymentSession) {
        session.executeSafely(onNoErrors = {
            // loop until application is successfully selected
            while (true) {
                // grab current candidate and move to next
                val candidateState = session.transactionState().candidateState
                // lazily create the iterator over the candidates
                if (candidateState.iterator == null) {
                    // The iterator is kept in the candidate state, so a later call resumes after
                    // the last tried candidate rather than starting over.
                    candidateState.iterator = candidateState.candidates.listIterator()
                }
                val candidatesIterator = candidateState.iterator
                // A missing or exhausted iterator yields null, which ends the loop.
                val current = if (candidatesIterator != null && candidatesIterator.hasNext()) candidatesIterator.next() else null
                candidateState.current = current
                // if there are no more candidates, skip out and finish transaction with error
                if (current == null) {
                    // With no candidate left, the transaction ends with outcome TYPE_THREE.
                    TransactionEnd.finish(session, Outcome.TYPE_THREE)
                    return@executeSafely
                }
                // Find the AID for the application that needs to be processed
                val candidateAid = current.aid
                val candidateProcessingOptionsTlv = current.processingOptionsTlv
                val isOptional: Boolean = current.isOptional ?: false
                // when the flag is set and the TLV has content, its hex form is appended to the AID
                val applicationName = StringBuilder(candidateAid)
                // Processing-options bytes are appended only when the flag is set and the TLV has
                // content. For example, AID "A000" with content {0x01, 0x02} would select
                // "A0000102" if the converter writes two hex digits per byte.
                if (isOptional && candidateProcessingOptionsTlv.content != null) {
                    applicationName.append(candidateProcessingOptionsTlv.content?.let { HexConverter.toHex(it) })
                }
                val selectApduResult = session.subscription.selectApplication(applicationName.toString())
                // A failed SELECT does not end the flow; the loop moves on to the next candidate.
                if (!selectApduResult.isSuccessful()) {
                    // if it is not successful, go back and try with the next AID
                    continue
                }
                // Only a successful response is stored, before proceed hands control to the next
                // step.
                session.transactionState().selectedResponse = selectApduResult.response()
                selectApduResult.response()
                session.proceed()
                return@executeSafely
            }
        })
    }

}
