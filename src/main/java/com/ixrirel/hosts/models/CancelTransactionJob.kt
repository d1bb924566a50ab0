package com.ixrirel.hosts.models

/**
 * Job: Cancels the in-flight transaction and closes the screen.
 */
class CancelTransactionJob(private val model: TillRefundModel) {
    suspend fun run() {
        // Ends the transaction before closing, so nothing in flight outlives the screen.
        model.terminateInFlight()
        model.navigation.navigateBack()
    }
}
