/*
 * Shows the sync-event screen: it takes SyncEventModel's current state and links ScreenScaffold's
 * back, action and confirm callbacks to the model's navigation and sync calls.
 */
package com.ixrirel.hosts.screens

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.SyncEventModel

class SyncEventScreen: Screen {
    override val key: ScreenKey = uniqueScreenKey

    @Composable
    override fun Content() {
        // koinScreenModel ties the model to this screen, so it survives recomposition instead of
        // being rebuilt.
        val model = koinScreenModel<SyncEventModel>()
        val state = model.state.value
        ScreenScaffold(
            screenState = state,
            onBack = { model.navigateHome() },
            onAction = { model.performSync() },
            onConfirm = { model.navigateForward() }
        )
    }

}
