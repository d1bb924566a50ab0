/*
 * Pushes batches of locally stored check-in records to the server and writes the outcome back
 * through the DAO. startSync replaces any running collectCheckIns and resyncLoop coroutines with
 * fresh ones on the IO dispatcher. syncCheckIns sends one batch for the logged-in user: success
 * marks each record SUCCESS and counts the attempt, and a 403 marks them FAILED through a raw
 * update. Any other response or exception only increments attempts and leaves status unchanged, so
 * the records can be sent again.
 */
package com.ixrirel.hosts.networking

import com.google.firebase.FirebaseNetworkException
import com.ixrirel.hosts.db.CheckInRecord
import com.ixrirel.hosts.db.TicketDao
import com.ixrirel.hosts.db.TransactionStatus
import com.ixrirel.hosts.state.LoggedInUserState
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.http.isSuccess
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger

class PushCheckInClient(
    internal val checkInTransactionDao: TicketDao,
    private val httpSyncApiClient: CheckInApi,
    internal val loggedInUserState: LoggedInUserState
) {
    var syncJob: Job? = null
    var resyncJob: Job? = null
    val logger = AppLogger("PushCheckInClient")

    /**
     * Saves each record with attempts raised by one and status untouched; every retryable path
     * below uses it.
     */
    private suspend fun incrementAttempts(checkInBatch: List<CheckInRecord>) {
        checkInTransactionDao.updateCheckInTransactions(checkInBatch.map { it.copy(attempts = it.attempts + 1)})
    }

    fun startSync() {
        // Cancelling before relaunching keeps repeated calls from running two collectors or loops
        // at once.
        syncJob?.cancel()
        syncJob = CoroutineScope(Dispatchers.IO).launch { collectCheckIns() }
        resyncJob?.cancel()
        resyncJob = CoroutineScope(Dispatchers.IO).launch { resyncLoop() }
    }

    suspend fun syncCheckIns(checkInBatch: List<CheckInRecord>) {
        // Returning early on an empty batch also keeps the repeat below from getting a negative
        // count, which would throw.
        if (checkInBatch.isEmpty()) return
        try {
            logger.info("Starting push of ${checkInBatch.size} checkins $checkInBatch")
            // Any exception from requireUserId or execute lands in the catch and is counted as an
            // attempt.
            val response = httpSyncApiClient.checkInOrder(loggedInUserState.requireUserId(), checkInBatch).execute()
            when {
                response.status.isSuccess() -> {
                    checkInTransactionDao.updateCheckInTransactions(checkInBatch.map {
                        it.copy(
                            status = TransactionStatus.SUCCESS,
                            attempts = it.attempts + 1
                        )
                    })
                    logger.info("Successfully pushed checkins $checkInBatch")
                }

                // A 403 is treated as permanent: status becomes FAILED and attempts are not
                // incremented.
                response.status.value in listOf(403) -> {
                    // Builds one placeholder per record; for example, a batch of 3 gives "IN (?,
                    // ?, ?)".
                    val updateQuery =
                        "UPDATE checkInTransactions SET status = 'FAILED' WHERE id IN (?" +
                            ", ?".repeat(checkInBatch.size - 1) +
                            ")"
                    // Placeholders are numbered from 1, so record i is bound at index i + 1 as its
                    // id converted to a long.
                    checkInTransactionDao.databaseWriteStatement(
                        updateQuery
                    ) { preparedStatement ->
                        checkInBatch.forEachIndexed { index, ticketTransaction ->
                            preparedStatement.bindLong(index + 1, ticketTransaction.id.toLong())
                        }
                    }
                    logger.error("Permanent failure when checking in: $checkInBatch")
                }

                else -> {
                    incrementAttempts(checkInBatch)
                    logger.error("Retryable error response when checking in: $checkInBatch")
                }
            }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> {
                    incrementAttempts(checkInBatch)
                    logger.warn("Push check in was cancelled")
                }

                is IOException, is SocketTimeoutException, is HttpRequestTimeoutException,
                is FirebaseNetworkException -> {
                    incrementAttempts(checkInBatch)
                    logger.warn("Network unavailable or offline during check in push: ${exception.message}")
                }

                else -> {
                    incrementAttempts(checkInBatch)
                    logger.error("Failed to push check in: ${exception.message}", exception)
                }
            }
        }
    }
}
