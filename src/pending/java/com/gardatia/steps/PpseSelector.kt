/*
 * Selects the PPSE by name, stores the result on the session's SelectionContext, and proceeds in
 * onSuccess. The cast runs first and throws ClassCastException if the context is another type.
 */
package com.gardatia.steps

import com.s.ed.PaymentSession
import com.s.ed.ResultListener
import com.gardatia.selection.SelectionContext

class PpseSelector : ResultListener {
    private val ppseName = "2PAY.SYS.DDF01"

    override fun handle(session: PaymentSession) {
        val selection = session.context() as SelectionContext
        session.executeSafely(
            onNoErrors = {
                selection.ppseResult = session.subscription.selectPpse(ppseName)
            },
            onSuccess = {
                session.proceed()
            }
        )
    }
}
