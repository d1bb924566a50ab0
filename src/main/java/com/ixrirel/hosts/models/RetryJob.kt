package com.ixrirel.hosts.models

/**
 * Job: Starts the refund transaction again.
 */
class RetryJob(private val model: TillRefundModel) {
    suspend fun run() {
        // Reuses the same start path as the first attempt, with no extra reset here.
        model.startTransaction()
    }
}
