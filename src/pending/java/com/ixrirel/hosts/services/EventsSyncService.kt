package com.ixrirel.hosts.services

import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.db.TransactionProvider
import com.ixrirel.hosts.networking.EventsSyncClient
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
    private val eventsSyncingClient: EventsSyncClient,
    private val pushCheckInClient: PushCheckInClient,
    transactionProvider: TransactionProvider,
    private val loggedInUserState: LoggedInUserState,
    private val appLifecycleMonitor: AppLifecycleMonitor
) {
    private val logger = AppLogger("EventsSyncService")

    private var initialSyncJob: Job? = null
    private var updateSyncJob: Job? = null
    private var lifecycleSyncJob: Job? = null

    private val syncState = MutableStateFlow<SyncProgress>(SyncTypes.eventsType)
    val syncStateFlow: StateFlow<SyncProgress> = syncState

    private val lastSyncStateMutable = MutableStateFlow<SyncProgress>(SyncTypes.eventsType)
    val lastSyncStateFlow: StateFlow<SyncProgress> = lastSyncStateMutable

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

    fun startSync(): StateFlow<SyncProgress> {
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
        lifecycleSyncJob = CoroutineScope(Dispatchers.IO).launch{
            observeLifecycle()
        }

        pushCheckInClient.startSync()

        return syncStateFlow
    }

    private fun observeLifecycle() {
        CoroutineScope(Dispatchers.IO).launch {
            appLifecycleMonitor.setOnForegrounded {
                launch {
                    eventsSyncingClient.syncGraduallyAndPersist()
                }
            }
        }
    }
}
