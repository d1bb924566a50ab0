package com.ixrirel.hosts.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.InitModel

/**
 * The first screen: shown while the start-up check runs (InitModel asks GET /v1/app-config, then
 * replaces this screen with the force-update, sign-in or sync screen). Client resets and environment
 * changes come back here with replaceAll(InitScreen()).
 *
 * The screen only holds InitModel: the model runs the check as it is created.
 */
class InitScreen : Screen {
    override val key: ScreenKey = uniqueScreenKey

    @Composable
    override fun Content() {
        koinScreenModel<InitModel>()
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.testTag(TAG))
        }
    }

    companion object {
        const val TAG = "init-progress"
    }
}
