package com.ixrirel.hosts.models

import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.getString
import resources.Res
import resources.till_refund_unresponsive

/**
 * Job: After the timeout, shows an error and ends the in-flight transaction.
 */
class TimeoutJob(private val model: TillRefundModel) {
    suspend fun run() {
        // Suspends for the whole timeout; cancelling this job first means no error is shown.
        delay(model.timeout)
        model.logger.warn("Till refund timed out", mapOf("orderId" to model.orderId))
        model.showError(getString(Res.string.till_refund_unresponsive))
        // Shows the error before terminating, so the message appears even while the transaction is
        // being ended.
        model.terminateInFlight()
    }
}
