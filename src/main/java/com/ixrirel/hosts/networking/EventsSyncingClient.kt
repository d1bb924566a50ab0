/*
 * Keeps the local user and event tables in step with the server for one user key, on the 10-second
 * interval passed to the base SyncingClient. Incoming bytes go to syncDecoder, which hands each
 * decoded SyncResponseBody chunk to the callback. storeSync applies each chunk in a fixed order:
 * deletions, then upserts, then filter checks. It returns per-chunk counts and timing. deleteItems
 * wipes all local user and event data together with the EVENTS sync timestamp.
 */
package com.ixrirel.hosts.networking

import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.SyncTimestampDao
import com.ixrirel.hosts.db.UserDao
import com.ixrirel.hosts.db.UserEntity
import com.ixrirel.hosts.services.CheckInFilterService
import com.ixrirel.hosts.services.ClientResetCoordinator
import com.ixrirel.hosts.services.LocalDataDeleter
import com.ixrirel.hosts.services.ReportFilterService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.sync.SyncResponseBody
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.Flow
import app.models.EventDeletedDocument
import app.models.EventDocument
import app.models.UserDeletedDocument
import app.models.UserDocument
import kotlin.time.Duration.Companion.seconds

/**
 * Streaming client for User + Event documents.
 */
class EventsSyncingClient(
    private val httpSyncApiClient: HttpSyncApiClient,
    syncTimestampDao: SyncTimestampDao,
    private val eventDao: EventDateInserter,  // Interface for inserting events with dates
    private val userDao: UserDao,
    private val deleteService: LocalDataDeleter,
    private val loggedInUserState: LoggedInUserState,
    private val checkInFilterService: CheckInFilterService,
    private val reportFilterService: ReportFilterService,
    private val syncDecoder: NetworkModel,
    clientResetCoordinator: ClientResetCoordinator
) : SyncingClient<UserIdentifierByUserId>(
    syncTimestampDao,
    clientResetCoordinator,
    SyncType.EVENTS,
    10.seconds // Sync every 10 seconds
) {
    /**
     * Gives internal callers read access to the private client; the getter returns the
     * constructor's instance.
     */
    internal val apiClient: HttpSyncApiClient get() = httpSyncApiClient

    /**
     * The key is only logged: the clears take no argument from it, so every local user and event
     * is removed, not just those for this key.
     */
    override suspend fun deleteItems(item: UserIdentifierByUserId) {
        logger.info("Deleting events for syncKey $item")
        deleteService.clearUsers()
        deleteService.clearEvents()
        deleteService.clearSyncTimestamp(SyncType.EVENTS)
    }

    /**
     * Only passes through to syncDecoder; the onBody callback is forwarded unchanged.
     */
    override suspend fun decode(channel: ByteReadChannel, onBody: suspend (SyncResponseBody<*>) -> Unit) {
        syncDecoder.decode(channel, onBody)
    }

    /**
     * A new SyncFlowFetcher is built for each request, from this client and the same syncKey.
     */
    override fun syncFlow(syncKey: UserIdentifierByUserId): Flow<BaseEntity> {
        return syncItems(syncKey) {
            // Builds the events sync request for this user
            SyncFlowFetcher(this, syncKey)(it)
        }
    }

    /**
     * Stores one sync chunk by cleaning up deleted items, upserting new data, and triggering filter updates.
     */
    override suspend fun storeSync(body: SyncResponseBody<*>): SyncChunkResult {
        // 1) Delete users and events that appear as deletion documents
        val userDeletions = body.items.filterIsInstance<UserDeletedDocument>()
        // Deletions run before upserts, so if a chunk both deletes and re-sends the same id, the
        // upserted copy remains.
        val eventDeletions = body.items.filterIsInstance<EventDeletedDocument>()
        deleteService.clearUsers(userDeletions.map { it._id })
        deleteService.clearEvents(eventDeletions.map { it._id })

        // 2) Upsert users/events from the upsert documents
        val userDocs = body.items.filterIsInstance<UserDocument>()
        val eventDocs = body.items.filterIsInstance<EventDocument>()
        // The document's documentId becomes the row's _id, and the whole document is kept on the
        // entity.
        val userEntities = userDocs.map { UserEntity(_id = it.documentId, userId = it.userId, document = it) }
        userDao.upsertUsers(userEntities)
        // Events are stored under the logged-in user's id, not under the sync key.
        eventDao.insertEventsWithDates(loggedInUserState.getUserId(), eventDocs)

        // 3) Validate all filters for invalid values
        checkInFilterService.validateAndFixCheckInGroupFilters(eventDocs)
        reportFilterService.validateAndFixReportingGroupFilters(eventDocs)

        // An example of the log: 2 user deletions and 3 user documents log "users: 5".
        if (body.items.isNotEmpty()) {
            logger.info("✅ users: ${userDeletions.count() + userDocs.count()} events: ${eventDeletions.count() + eventDocs.count()}")
        } else {
            logger.debug("No user/event changes this chunk")
        }

        // numberSynced counts every item in the chunk, including any that are none of the four
        // handled document types.
        return SyncChunkResult(
            numberSynced = body.items.size,
            totalToSync = body.total,
            syncTime = body.syncTime,
            nextSyncInterval = body.nextSyncInterval
        )
    }
}
