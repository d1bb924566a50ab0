package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.ShareEventAccessModel

class ShareEventAccessScreen : Screen {
    @Composable
    override fun Content() {
        val model = koinScreenModel<ShareEventAccessModel>()
        val uiState = model.state.collectAsState()

        // The screen state and auth URL are read from the model, and all three actions are
        // forwarded to it. Sharing sends the fixed message "Share".
        ConsolePermissionsScreen(
            consolePermissionsState = uiState.value,
            consoleAuthUrl = model.authUrl,
            onGenerateTerminalId = { model.getTerminalIdentity() },
            onForgetConsole = { model.forgetDevice() },
            onShareTerminalIdentity = { model.sendAppMessage("Share") },
        )
    }
}
