package com.s.ed

import com.galvevik.flow.StepHandler
import com.galvevik.transaction.TransactionCallbacks
import com.galvevik.transaction.TransactionContext

/** Outside a payment session, the default steps run over the transaction context directly. */
class DefaultSessionHandler(
    private val billing: TransactionContext,
    @Suppress("unused") private val connector: TransactionCallbacks
) : SessionHandler {
    override fun launchDefault(build: StepHandler<TransactionContext>) {
        if (!billing.isActive) build.onStart(billing)
    }
}
