/*
 * Runs one sync pass for a single key and reports it through a producer scope. It reads the stored
 * timestamp, builds and executes the request from it, and streams the response body into the
 * client chunk by chunk. A shared mutable SyncSession carries state across chunks: whether the
 * first chunk has been seen, the running progress, the time to save and the server's next
 * interval. Once the body has been consumed, the interval is applied and the timestamp saved
 * before SyncComplete is sent; any exception sends SyncFailed instead.
 */
package com.ixrirel.hosts.networking

import com.ixrirel.hosts.sync.SyncResponseBody
import com.ixrirel.hosts.sync.SyncType
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.milliseconds

class SyncItemsProducer<K : DescribedItem>(
    private val syncingClient: SyncingClient<K>,
    private val syncKey: K,
    private val requestProvider: suspend (timestamp: Long?) -> HttpStatement
) {

    suspend operator fun invoke(scope: ProducerScope<BaseEntity>) {

        // first() takes the currently stored value once; a null result leaves session.timestamp
        // null, so the request carries no timestamp.
        val lastTime =
            syncingClient
                .syncTimestampDao
                .observeTimestamp(
                    syncingClient.syncType,
                    syncKey.describe()
                ).first()

        // timeToSave stays 0 and progress stays at 0 of 1 until a chunk is processed.
        val session = SyncSession(
            timestamp = lastTime?.timestamp,
            isFirstChunk = true,
            syncProgress = SyncProgress(syncingClient.syncType, 0, 1),
            timeToSave = 0,
            lastNextSyncInterval = null
        )

        try {
            try {
                val request = requestProvider(session.timestamp)
                request.execute { httpResponse ->
                    if (httpResponse.status.value == HttpSyncApiClient.CLIENT_RESET_STATUS) {
                        syncingClient.logger.info("Client reset response received from sync service. Initialising client reset.")
                        // Returning from the execute lambda ends only response handling; the
                        // interval, timestamp and SyncComplete steps after execute still run.
                        syncingClient.clientResetCoordinator.reset()
                        return@execute
                    }
                    // Ktor keeps the response open only inside the execute block, so the body
                    // channel must be consumed here.
                    httpResponse.call.body<ByteReadChannel>()
                        .also {
                            syncingClient.writeTo(it) { syncResponse: SyncResponseBody<*> ->

                                syncingClient.logger.debug(
                                    "Raw sync response: items=${syncResponse.items.size}, " +
                                            "total=${syncResponse.total}, syncTime=${syncResponse.syncTime}, " +
                                            "syncType=${syncResponse.syncType}, nextSyncInterval=${syncResponse.nextSyncInterval}"
                                )

                                if (session.isFirstChunk) {
                                    session.isFirstChunk = false

                                    // A FULL answer to a request that had a timestamp means the
                                    // server is resending everything, so stored items are wiped
                                    // before the first chunk is written; with no prior timestamp
                                    // there is nothing to delete.
                                    if (session.timestamp != null && syncResponse.syncType == SyncType.FULL) {
                                        syncingClient.logger.info("Full sync detected with existing timestamp. Deleting existing items for ${syncingClient.syncType} $syncKey")
                                        syncingClient.deleteItems(syncKey)
                                    }
                                }

                                val syncResult = syncingClient.sync(syncResponse)
                                session.timeToSave = syncResult.syncTime
                                session.lastNextSyncInterval = syncResult.nextSyncInterval

                                session.syncProgress.let {
                                    // numberSynced accumulates across chunks while totalToSync
                                    // comes from the latest result, e.g. chunks of 50 and 30 with
                                    // total 80 give 50/80 then 80/80.
                                    val updatedProgress = SyncProgress(
                                        syncType = it.syncType,
                                        numberSynced = it.numberSynced + syncResult.numberSynced,
                                        totalToSync = syncResult.totalToSync
                                    )
                                    syncingClient.logger.debug(
                                        "Syncing(${syncKey.describe()}) \n" +
                                                "$syncResult \n" +
                                                "$updatedProgress"
                                    )
                                    session.syncProgress = updatedProgress
                                }

                                // send suspends while the consumer's buffer is full, which slows
                                // reading of the stream.
                                scope.send(session.syncProgress)
                            }
                        }
                }

                // Apply server-requested sync interval update
                session.lastNextSyncInterval?.let { server ->
                    val newInterval = server.milliseconds
                    syncingClient.logger.debug(
                        "Sync interval updated to $newInterval for ${syncingClient.syncType}"
                    )
                    // UpdateSyncFlow prefers this timeout over the client's interval when choosing
                    // how long to wait.
                    syncingClient.timeout = newInterval
                }

                // Saves the syncTime of the last processed chunk, or 0 if none arrived.
                syncingClient.saveTimestamp(syncKey, session.timeToSave)
                scope.send(SyncComplete(syncingClient.syncType))
            } catch (e: Exception) {
                val errorType = syncingClient.classifyError(e, syncKey)
                // hasPreviouslySynced is true only when a timestamp was stored before this pass.
                scope.send(
                    SyncFailed(
                        syncType = syncingClient.syncType,
                        hasPreviouslySynced = session.timestamp != null,
                        isNetworkError = errorType == SyncErrorType.NETWORK
                    )
                )
            }
        } finally {
            syncingClient.logger.debug("Finished sync of ${syncingClient.syncType}")
        }
    }
}
