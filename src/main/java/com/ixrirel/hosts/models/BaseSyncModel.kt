/*
 * Shows a sync's progress on a screen and moves to the next screen when the sync ends. startSync
 * resets the progress and the start mark, then collects the subclass's sync flow into
 * handleSyncProgress. Progress states set a ratio. Completion fills the bar and holds it until 1.4
 * s have passed since the start, then replaces the screen with getScreen's result. A failure
 * either moves on at once, or waits until 0.5 s have passed and then falls back to an idle or
 * loading state. logout stops collection and clears data before signing out.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.networking.BaseEntity
import com.ixrirel.hosts.networking.SyncComplete
import com.ixrirel.hosts.networking.SyncFailed
import com.ixrirel.hosts.networking.SyncProgress
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.util.Replace
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

abstract class BaseSyncModel(
    val authService: AuthService,
    val navigation: NavigationEmitter,
    private val getScreen: suspend () -> Screen,
) : ScreenModel {
    /**
     * Typed as Any so it can hold either a FloatState ratio or the IdleState/LoadingState
     * instances that a failure sets.
     */
    protected val progress = mutableStateOf<Any>(FloatState(0f))
    private var job: Job? = null
    /**
     * Reset on each startSync, so every minimum wait in delayRemaining counts from the latest
     * start, not from construction.
     */
    private var startMark = TimeSource.Monotonic.markNow()

    fun startSync() {
        progress.value = FloatState(0f)
        startMark = TimeSource.Monotonic.markNow()
        // Cancelling before launching means repeated startSync calls leave only the newest
        // collector updating progress.
        job?.cancel()
        job = screenModelScope.launch {
            syncStateFlow().collect { handleSyncProgress(it) }
        }
    }

    fun logout() {
        // The sync collector is stopped and local data cleared synchronously before the
        // suspendable logout starts.
        job?.cancel()
        clearData()
        screenModelScope.launch {
            authService.logout()
        }
    }

    protected abstract fun clearData()

    protected abstract fun syncStateFlow(): StateFlow<BaseEntity>

    internal suspend fun handleSyncProgress(syncState: BaseEntity) {
        when (syncState) {
            is SyncComplete -> {
                progress.value = FloatState(1f)
                // For example, a sync that finished after 600 ms waits another 800 ms here; one
                // that took over 1.4 s navigates at once.
                delayRemaining(1.seconds + 400.milliseconds)
                navigation.emit(Replace(getScreen()))
            }

            is SyncProgress -> {
                // A zero total would divide by zero, so it shows an empty bar. For example, done 3
                // of total 4 gives 0.75.
                val ratio = if (syncState.total == 0) {
                    0f
                } else {
                    syncState.done.toFloat() / syncState.total
                }
                progress.value = FloatState(ratio)
            }

            is SyncFailed -> {
                // With an earlier successful sync, a failure skips the wait and replaces the
                // screen just as completion does.
                if (syncState.hasPreviouslySynced) {
                    navigation.emit(Replace(getScreen()))
                } else {
                    delayRemaining(500.milliseconds)
                    progress.value = when {
                        // Network errors fall back to IdleState; every other failure shows
                        // LoadingState.
                        syncState.isNetworkError -> IdleState.instance
                        else -> LoadingState.instance
                    }
                }
            }
        }
    }

    // Waits out whatever is left of the target duration since the sync started.
    private suspend fun delayRemaining(target: Duration) {
        val elapsed = startMark.elapsedNow()
        // Negative once the target has already passed; isPositive also skips a zero delay.
        val remaining = target - elapsed
        if (remaining.isPositive()) delay(remaining)
    }
}
