/*
 * Runs orders syncing for the selected event as three coroutines on the IO dispatcher: an initial
 * pass, repeated update passes and a lifecycle observer, each run by a runner object given this
 * service. Status values reach the two state flows through SyncStatusCollector, built anew for
 * each value with tag 0 for the initial pass, 2 for update passes and 1 for app-state booleans.
 * startSync cancels and relaunches all three jobs, so repeated calls leave one set running.
 * stopSync cancels them and resets both flows to SyncTypes.ordersType.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.BaseEntity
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

class OrdersSyncService(
    internal val ordersSyncingClient: OrdersSyncingClient,
    internal val currentEventState: SelectedEventState,
    internal val loggedInUserState: LoggedInUserState,
    internal val appLifecycleMonitor: AppLifecycleMonitor,
) {
    @JvmField val logger = AppLogger("OrdersSyncService")
    /** The client the foreground collector asks for an immediate pass (SyncStatusCollector tag 1). */
    @JvmField val syncScheduler: OrdersSyncingClient = ordersSyncingClient
    /**
     * Each job runs in its own new CoroutineScope with no parent, so these stored references are
     * the only way to stop it.
     */
    private var initialSyncJob: Job? = null
    private var updateSyncJob: Job? = null
    private var lifecycleJob: Job? = null

    /**
     * Starts at SyncTypes.ordersType, the same value stopSync puts back.
     */
    private val _syncState = MutableStateFlow<BaseEntity>(SyncTypes.ordersType)
    val syncState: StateFlow<BaseEntity> = _syncState

    private val _lastSyncState = MutableStateFlow<BaseEntity>(SyncTypes.ordersType)
    val lastSyncState: StateFlow<BaseEntity> = _lastSyncState

    /** The state flows under the names SyncStatusCollector sets (tag 0: the initial pass, tag 2: the update passes). */
    @JvmField val primaryEntity: MutableStateFlow<BaseEntity> = _syncState
    @JvmField val secondaryEntity: MutableStateFlow<BaseEntity> = _lastSyncState

    private suspend fun initialSync() = InitialSyncRunner(this).run()
    private suspend fun updateSync() = UpdateSyncRunner(this).run()
    private suspend fun observeLifecycle() = ObserveLifecycleRunner(this).run()
    /**
     * A fresh collector is built for every value, and the tag picks which handling it applies.
     */
    internal suspend fun handleInitialSyncStatus(status: BaseEntity) = SyncStatusCollector(this, 0).emit(status)
    internal suspend fun handleUpdateSyncStatus(status: BaseEntity) = SyncStatusCollector(this, 2).emit(status)
    internal suspend fun handleAppState(state: Boolean) = SyncStatusCollector(this, 1).emit(state)

    fun startSync(): StateFlow<BaseEntity> {

            logger.info("Started sync for Event ${currentEventState.getSelectedEvent()?.eventId}")

        // Cancelling before relaunching keeps a second startSync from leaving an older pass
        // running next to the new one.
        initialSyncJob?.cancel()
        initialSyncJob = CoroutineScope(Dispatchers.IO).launch { initialSync() }

        updateSyncJob?.cancel()
        updateSyncJob = CoroutineScope(Dispatchers.IO).launch { updateSync() }

        lifecycleJob?.cancel()
        lifecycleJob = CoroutineScope(Dispatchers.IO).launch { observeLifecycle() }

        // Callers get the read-only view; only the collectors and stopSync write to it.
        return syncState
    }

    fun stopSync() {

            initialSyncJob?.cancel()
            updateSyncJob?.cancel()
            lifecycleJob?.cancel()

            // Both flows go back to their starting value, so observers see no status left over
            // from the stopped run.
            _syncState.value = SyncTypes.ordersType
            _lastSyncState.value = SyncTypes.ordersType

            logger.info("Stopped sync for Event ${currentEventState.getSelectedEvent()?.eventId}")

    }
}
