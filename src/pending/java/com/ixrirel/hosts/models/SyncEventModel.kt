package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.OrdersSyncService
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sync flow for one event. The lambda passed to BaseModel runs syncEvent and returns the selected
 * event state.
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
        eventService.syncEvent()
        currentEventState
    }
) {
    init {
        start()
    }

    // The sync override stops order syncing here, and getSyncState starts it.
    override fun sync() {
        ordersSyncService.stopSync()
    }

    override fun getSyncState(): MutableStateFlow<*> {
        return ordersSyncService.startSync()
    }
}
