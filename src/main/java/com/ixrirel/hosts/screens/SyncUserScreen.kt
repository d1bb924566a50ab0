/*
 * Shows the sync-user screen: it reads SyncUserModel's state and routes ScreenScaffold's back,
 * action and confirm callbacks to the model's navigateHome, performSync and navigateForward.
 */
package com.ixrirel.hosts.screens

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.SyncUserModel

class SyncUserScreen: Screen {
    override val key: ScreenKey = uniqueScreenKey

    @Composable
    override fun Content() {
        // The model comes from Koin and is scoped to this screen across recompositions.
        val model = koinScreenModel<SyncUserModel>()
        val state = model.state.value
        ScreenScaffold(
            screenState = state,
            onBack = { model.navigateHome() },
            onAction = { model.performSync() },
            onConfirm = { model.navigateForward() }
        )
    }

}
