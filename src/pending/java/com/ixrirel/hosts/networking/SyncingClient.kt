package com.ixrirel.hosts.networking

import com.google.firebase.FirebaseNetworkException
import com.ixrirel.hosts.db.SyncTimestampDao
import com.ixrirel.hosts.db.SyncTimestampEntity
import com.ixrirel.hosts.services.ClientResetCoordinator
import com.ixrirel.hosts.sync.SyncResponseBody
import io.ktor.client.plugins.HttpRequestTimeoutException
import logging.AppLogger
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

abstract class SyncingClient(
    val syncTimestampDao: SyncTimestampDao,
    val clientResetCoordinator: ClientResetCoordinator,
    val syncType: SyncType,
    val interval: Long,
) {
    val logger = AppLogger("SyncingClient($syncType)")

    var timeout: Duration? = null

    /**
     * Conflated, so a new value replaces any value not yet received and sends never suspend.
     */
    val channel = Channel<Any>(Channel.CONFLATED)

    abstract fun observe(syncKey: DescribedContent): Flow<Any>
    abstract suspend fun sync(body: SyncResponseBody): Any
    abstract suspend fun fetch(syncKey: DescribedContent): Any
    abstract suspend fun consume(source: io.ktor.utils.io.l, handler: (Any?, Any?) -> Any?): Any

    /**
     * Loops until the collecting coroutine is cancelled; a failed fetch is logged and retried
     * after the delay instead of ending the flow.
     */
    fun updateSync(syncKey: DescribedContent): Flow<Any> = flow {
        while (currentCoroutineContext().isActive) {
            val fetched = try {
                fetch(syncKey)
            } catch (e: Exception) {
                classifyError(this@SyncingClient, e, syncKey)
                null
            }
            // Observation starts only after a successful fetch, and emitAll suspends here until
            // the observed flow completes.
            if (fetched != null) {
                emit(fetched)
                // Once a fetch succeeds, the wait between later attempts is one second, whatever
                // timeout held before.
                timeout = ONE_SECOND
                emitAll(observe(syncKey))
            }
            // Wait before the next attempt
            delay(timeout ?: ONE_SECOND)
        }
    }

    suspend fun saveTimestamp(key: DescribedContent, timestamp: Long) {
        logger.debug("Saving timestamp $key $timestamp")
        syncTimestampDao.upsert(SyncTimestampEntity(key.describe(), syncType, timestamp))
    }

    companion object {
        val ONE_SECOND = 1.seconds
        fun classifyError(client: SyncingClient, e: Exception, syncKey: DescribedContent): SyncErrorType = with(client) {
            // Cancellation is counted as a network error and logged as a warning, not as an
            // unexpected failure.
            when (e) {
                is CancellationException -> {
                    logger.warn("Sync for $syncType was cancelled")
                    SyncErrorType.NETWORK
                }
                is IOException,
                is SocketTimeoutException,
                is HttpRequestTimeoutException,
                is FirebaseNetworkException -> {
                    logger.warn("Network unavailable or offline during sync for $syncType $syncKey: ${e.message}")
                    SyncErrorType.NETWORK
                }
                else -> {
                    // Only unrecognised exceptions log at error level with the stack trace;
                    // network cases log just the message.
                    logger.error("Failed to sync $syncType $syncKey: ${e.message}", e)
                    SyncErrorType.OTHER
                }
            }
        }
    }
}
