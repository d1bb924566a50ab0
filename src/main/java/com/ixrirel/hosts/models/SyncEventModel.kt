package com.ixrirel.hosts.models

import com.ixrirel.hosts.networking.BaseEntity
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.OrdersSyncService
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter

import kotlinx.coroutines.flow.StateFlow

/**
 * Sync flow for one event date (the orders of the selected date). Once synced, BaseModel goes on to
 * the screen syncEventScreen picks (the event home or the app profile choice).
 */
class SyncEventModel(
    private val ordersSyncService: OrdersSyncService,
    eventService: TicketCheckInProcessor,
    currentEventState: SelectedEventState,
    authService: AuthService,
    navigation: NavigationEmitter
) : BaseModel(
    authService,
    navigation,
    {
        syncEventScreen(eventService as EventService, currentEventState)
    }
) {
    init {
        start()
    }

    // cancel stops order syncing here, and stateFlow starts it.
    public override fun cancel() {
        ordersSyncService.stopSync()
    }

    /** The first commit's name for [cancel] in this model (SessionAction stops the sync by it). */
    fun sync() = cancel()

    /** Starts the sync again (SessionAction runs it after [sync]: a retry). */
    fun refresh() = startSync()

    override fun stateFlow(): StateFlow<BaseEntity> {
        return ordersSyncService.startSync()
    }
}
