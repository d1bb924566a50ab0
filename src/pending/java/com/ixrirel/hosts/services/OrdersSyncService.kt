package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.OrdersSyncingClient
import com.ixrirel.hosts.networking.SyncProgress
import com.ixrirel.hosts.networking.SyncTypes
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.AppLifecycleMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Owns three coroutine jobs; each is created on its own Dispatchers.IO scope, so cancelling one
 * never cancels the others or any caller scope.
 */
class OrdersSyncService(
    private val ordersSyncingClient: OrdersSyncingClient,
    private val currentEventState: SelectedEventState,
    private val loggedInUserState: LoggedInUserState,
    private val appLifecycleMonitor: AppLifecycleMonitor,
) {
    private val logger = AppLogger("OrdersSyncService")
    private var initialSyncJob: Job? = null
    private var updateSyncJob: Job? = null
    private var lifecycleJob: Job? = null

    private val _syncState = MutableStateFlow(SyncTypes.ordersType)
    val syncState: StateFlow<SyncProgress> = _syncState

    private val _lastSyncState = MutableStateFlow(SyncTypes.ordersType)
    val lastSyncState: StateFlow<SyncProgress> = _lastSyncState

    fun startSync(): StateFlow<SyncProgress> {

            logger.info("Started sync for Event ${currentEventState.eventId}")

        // Cancelling the previous job before relaunching keeps a second startSync call from
        // running two initial syncs side by side.
        initialSyncJob?.cancel()
        // The launch is unstructured, so the job reference is the only handle for cancelling it;
        // losing it leaves the sync running.
        initialSyncJob = CoroutineScope(Dispatchers.IO).launch { initialSync() }

        updateSyncJob?.cancel()
        updateSyncJob = CoroutineScope(Dispatchers.IO).launch { updateSync() }

        lifecycleJob?.cancel()
        lifecycleJob = CoroutineScope(Dispatchers.IO).launch { observeLifecycle() }

        // Returns the same flow exposed as syncState, so callers may keep either reference.
        return syncState
    }

    fun stopSync() {

            initialSyncJob?.cancel()
            updateSyncJob?.cancel()
            lifecycleJob?.cancel()

            // Both flows go back to SyncTypes.ordersType, the same value they start with, so a
            // restart begins from the initial state.
            _syncState.value = SyncTypes.ordersType
            _lastSyncState.value = SyncTypes.ordersType

            logger.info("Stopped sync for Event ${currentEventState.eventId}")

    }
}
