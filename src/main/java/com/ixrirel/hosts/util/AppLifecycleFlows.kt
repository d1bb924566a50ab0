package com.ixrirel.hosts.util

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/** Whether the app is in the foreground, under the names the sync code reads. */
val AppLifecycleMonitor.isForegroundFlow: StateFlow<Boolean> get() = state
val AppLifecycleMonitor.isInForeground: StateFlow<Boolean> get() = state

/**
 * Calls [onForegrounded] each time the app comes back to the foreground (not for the state it
 * starts in); suspends while collecting, so run it in its own coroutine.
 */
suspend fun AppLifecycleMonitor.setOnForegrounded(onForegrounded: suspend () -> Unit) {
    state.drop(1).filter { it }.collect { onForegrounded() }
}
