package com.ixrirel.hosts.services

import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * Holds a mutex, a state flow and an optional expiry instant.
 */
class AuthStateHolder {
    /**
     * The mutex, state and expiry are public and not guarded together, so callers must hold the
     * mutex while they read or change expiry and state as a pair.
     */
    val mutex = Mutex()
    val state = MutableStateFlow<SyncState>(SyncStatusSingleton.instance)
    var expiry: Instant? = null
    /** The event date chosen on the event's date list (EventStatsService.setDateState), null until one is. */
    val date = MutableStateFlow<String?>(null)
}
