/*
 * Screen model for a user sync: it gives BaseModel the sync service's flow as its state, and it
 * routes the screen's reset, submit and dismiss actions to stopping the sync, starting it again
 * and navigating home.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.EventsSyncService
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.networking.BaseEntity
import kotlinx.coroutines.flow.StateFlow

class SyncUserModel(
    private val eventsSyncService: EventsSyncService,
    authService: AuthService,
    navigation: NavigationEmitter,
) : BaseModel(
    authService,
    navigation,
    syncUserAction()
) {
    init {
        // Runs after eventsSyncService is assigned, since constructor properties are set before
        // this init block.
        start()
    }

    override fun stateFlow(): StateFlow<BaseEntity> =
        eventsSyncService.startSync()

    override fun cancel() {
        eventsSyncService.stopSync()
    }

    // StateActionLambda's names: reset stops the sync, submit starts it again, dismiss leaves it.
    fun reset() = cancel()

    fun submit() = startSync()

    fun dismiss() = navigateHome()
}
