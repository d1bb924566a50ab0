package com.ixrirel.hosts.networking

import com.google.firebase.FirebaseNetworkException
import com.ixrirel.hosts.db.SyncTimestampDao
import com.ixrirel.hosts.db.SyncTimestampEntity
import com.ixrirel.hosts.services.ClientResetCoordinator
import com.ixrirel.hosts.sync.SyncResponseBody
import io.ktor.client.statement.HttpStatement
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.channelFlow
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

abstract class SyncingClient<K : DescribedItem>(
    val syncTimestampDao: SyncTimestampDao,
    val clientResetCoordinator: ClientResetCoordinator,
    val syncType: SyncType,
    val interval: Duration,
) {
    val logger = AppLogger("SyncingClient($syncType)")

    var timeout: Duration? = null

    /**
     * Conflated, so a new value replaces any value not yet received and sends never suspend.
     */
    val channel = Channel<Any>(Channel.CONFLATED)

    /** The steps each client fills in: wipe a key's local data, decode the feed, store one chunk, run one pass. */
    abstract suspend fun deleteItems(syncKey: K)
    abstract suspend fun decode(channel: ByteReadChannel, onBody: suspend (SyncResponseBody<*>) -> Unit)
    abstract suspend fun storeSync(body: SyncResponseBody<*>): SyncChunkResult
    abstract fun syncFlow(syncKey: K): Flow<BaseEntity>

    /** A value here ends the wait between update passes early (e.g. the app came to the foreground). */
    val eventChannel: Channel<Any> get() = channel

    open fun observe(syncKey: K): Flow<BaseEntity> = syncFlow(syncKey)
    open suspend fun sync(body: SyncResponseBody<*>): SyncChunkResult = storeSync(body)
    open suspend fun fetch(syncKey: K): Any = deleteItems(syncKey)
    open suspend fun consume(source: ByteReadChannel, handler: suspend (SyncResponseBody<*>) -> Unit): Any = decode(source, handler)
    suspend fun writeTo(source: ByteReadChannel, handler: suspend (SyncResponseBody<*>) -> Unit) { consume(source, handler) }

    /** One pass: progress per chunk, then SyncComplete or SyncFailed (SyncItemsProducer). */
    fun syncItems(syncKey: K, requestProvider: suspend (timestamp: Long?) -> HttpStatement): Flow<BaseEntity> =
        channelFlow { SyncItemsProducer(this@SyncingClient, syncKey, requestProvider)(this) }

    /** One pass now, then one after each interval or event, until cancelled (UpdateSyncFlow). */
    fun updateSync(syncKey: K): Flow<BaseEntity> = flow { UpdateSyncFlow(this@SyncingClient, syncKey)(this) }

    /** Asks the update loop for a pass now. */
    fun syncGraduallyAndPersist() { channel.trySend(Unit) }

    /**
     * Loops until the collecting coroutine is cancelled; a failed fetch is logged and retried
     * after the delay instead of ending the flow.
     */
    // The first commit's loop (fetch, then observe), kept as it was; the update passes run through updateSync.
    private fun retryingSync(syncKey: K): Flow<Any> = flow {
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

    fun classifyError(e: Exception, syncKey: DescribedItem): SyncErrorType = classifyError(this, e, syncKey)

    suspend fun saveTimestamp(key: DescribedItem, timestamp: Long) {
        logger.debug("Saving timestamp $key $timestamp")
        syncTimestampDao.upsert(SyncTimestampEntity(key.describe(), syncType, timestamp))
    }

    companion object {
        val ONE_SECOND = 1.seconds
        /** Update passes never come closer together than this, whatever the server asks. */
        val MIN_SYNC_INTERVAL = 1.seconds
        fun classifyError(client: SyncingClient<*>, e: Exception, syncKey: DescribedItem): SyncErrorType = with(client) {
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
