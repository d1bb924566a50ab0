package com.s.ed

import com.galvevik.flow.StepHandler
import com.galvevik.transaction.TransactionContext

/** Starts steps over the transaction itself rather than over data of their own. */
interface SessionHandler {
    fun launchDefault(build: StepHandler<TransactionContext>)
}
