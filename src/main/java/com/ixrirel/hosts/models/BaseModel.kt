package com.ixrirel.hosts.models

import androidx.compose.runtime.State
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.networking.BaseEntity
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.util.Replace
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The sync screens' model: BaseSyncModel's sync and progress under the names the sync screens and
 * SyncUserModel call. [stateFlow] starts the sync and gives its state, [cancel] stops it, and
 * [state] is what the screen's ScreenScaffold shows (progress, spinner, or retry once idle).
 */
abstract class BaseModel(
    authService: AuthService,
    navigation: NavigationEmitter,
    private val nextScreen: suspend () -> Screen,
) : BaseSyncModel(authService, navigation, nextScreen) {
    @Suppress("UNCHECKED_CAST")
    val state: State<ScreenState> get() = progress as State<ScreenState>

    protected abstract fun stateFlow(): StateFlow<BaseEntity>

    protected abstract fun cancel()

    override fun syncStateFlow(): StateFlow<BaseEntity> = stateFlow()

    override fun clearData() = cancel()

    fun start() = startSync()

    fun performSync() = startSync()

    /** Leaves the sync: stops it, then signs out and goes back to sign-in (BaseModelLogout). */
    fun navigateHome() {
        clearData()
        screenModelScope.launch { BaseModelLogout(this@BaseModel).invoke(this) }
    }

    fun navigateForward() {
        screenModelScope.launch { navigation.emit(Replace(nextScreen())) }
    }
}
