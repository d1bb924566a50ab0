package com.ixrirel.hosts.networking

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

// Re-sends stored check-in transactions on a fixed interval while the resync job is active and a user is logged in.
suspend fun PushCheckInClient.resyncLoop() {
    logger.info("Starting PushCheckIn _startResync")
    while (true) {
        // Checked each pass on the loop's own job (resyncJob may not hold it yet when the loop
        // starts), so cancelling resyncJob ends the loop.
        if (!currentCoroutineContext().isActive) {
            break
        }

        // Logging out stops the loop instead of syncing without a user.
        val userId = loggedInUserState.getFirebaseUserIdOrNull() ?: break

        val checkIns = checkInTransactionDao
            .loadUnsyncedCheckIns(userId)
            .first()
        syncCheckIns(checkIns)

        delay(3.seconds) // NetworkDefaults.defaultTimeout (a packed Duration when read from Kotlin)
    }
}
