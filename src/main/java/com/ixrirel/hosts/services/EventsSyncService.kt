package com.ixrirel.hosts.services

import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.db.TransactionProvider
import com.ixrirel.hosts.networking.BaseEntity
import com.ixrirel.hosts.networking.EventsSyncingClient
import com.ixrirel.hosts.networking.SyncComplete
import com.ixrirel.hosts.networking.SyncFailed
import com.ixrirel.hosts.networking.UserIdentifierByUserId
import com.ixrirel.hosts.util.setOnForegrounded
import kotlinx.coroutines.flow.first
import com.ixrirel.hosts.networking.PushCheckInClient
import com.ixrirel.hosts.networking.SyncProgress
import com.ixrirel.hosts.networking.SyncTypes
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.util.AppLifecycleMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.AppLogger

class EventsSyncService(
    private val eventsSyncingClient: EventsSyncingClient,
    private val pushCheckInClient: PushCheckInClient,
    transactionProvider: TransactionProvider,
    private val loggedInUserState: LoggedInUserState,
    private val appLifecycleMonitor: AppLifecycleMonitor
) {
    @JvmField val logger = AppLogger("EventsSyncService")
    /** The client the foreground collector asks for an immediate pass (SyncStatusCollectorAlt tag 1). */
    @JvmField val syncScheduler: EventsSyncingClient = eventsSyncingClient

    private var initialSyncJob: Job? = null
    private var updateSyncJob: Job? = null
    private var lifecycleSyncJob: Job? = null

    private val syncState = MutableStateFlow<BaseEntity>(SyncTypes.eventsType)
    val syncStateFlow: StateFlow<BaseEntity> = syncState

    private val lastSyncStateMutable = MutableStateFlow<BaseEntity>(SyncTypes.eventsType)
    val lastSyncStateFlow: StateFlow<BaseEntity> = lastSyncStateMutable

    /** The state flows under the names SyncStatusCollectorAlt sets (tag 0: the initial pass, tag 2: the update passes). */
    @JvmField val primaryEntity: MutableStateFlow<BaseEntity> = syncState
    @JvmField val secondaryEntity: MutableStateFlow<BaseEntity> = lastSyncStateMutable

    /** One pass for the signed-in (or assumed) user: progress, then SyncComplete or SyncFailed. */
    private suspend fun initialSync() {
        eventsSyncingClient.syncFlow(UserIdentifierByUserId(loggedInUserState.getUserId())).collect(SyncStatusCollectorAlt(this, 0))
    }

    /** Polls once the first pass is done (or failed with earlier data to show). */
    private suspend fun updateSync() {
        syncState.first { it is SyncComplete || (it is SyncFailed && it.hasPreviouslySynced) }
        eventsSyncingClient.updateSync(UserIdentifierByUserId(loggedInUserState.getUserId())).collect(SyncStatusCollectorAlt(this, 2))
    }

    fun stopSync() {
        initialSyncJob?.cancel()
        updateSyncJob?.cancel()
        lifecycleSyncJob?.cancel()
        syncState.value = SyncTypes.eventsType
        lastSyncStateMutable.value = SyncTypes.eventsType

        pushCheckInClient.syncJob?.cancel()
        pushCheckInClient.resyncJob?.cancel()
        pushCheckInClient.logger.info("Stopped sync for PushCheckIn")

        val currentAssumedId = loggedInUserState.configStore.get(ConfigKey.ASSUMED_USER_ID)
        logger.info("Stopped sync for User ${currentAssumedId ?: loggedInUserState.getFirebaseUserIdOrNull()}")
    }

    /** Drops the sync's jobs and state before the environment changes (AdminModel.saveEnvironment). */
    fun clearCache() = stopSync()

    fun startSync(): StateFlow<BaseEntity> {
        val currentAssumedId = loggedInUserState.configStore.get(ConfigKey.ASSUMED_USER_ID)
        logger.info("Started sync for User ${currentAssumedId ?: loggedInUserState.getFirebaseUserIdOrNull()}")

        initialSyncJob?.cancel()
        initialSyncJob = CoroutineScope(Dispatchers.IO).launch {
            initialSync()
        }

        updateSyncJob?.cancel()
        updateSyncJob = CoroutineScope(Dispatchers.IO).launch{
            updateSync()
        }

        lifecycleSyncJob?.cancel()
        observeLifecycle()

        pushCheckInClient.startSync()

        return syncStateFlow
    }

    private fun observeLifecycle() {
        lifecycleSyncJob = CoroutineScope(Dispatchers.IO).launch {
            appLifecycleMonitor.setOnForegrounded {
                launch {
                    eventsSyncingClient.syncGraduallyAndPersist()
                }
            }
        }
    }
}
