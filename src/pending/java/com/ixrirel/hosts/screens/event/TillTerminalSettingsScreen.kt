package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.models.ConnectedState
import com.ixrirel.hosts.models.TerminalConnectingState
import com.ixrirel.hosts.models.TerminalError
import com.ixrirel.hosts.models.TerminalIdSuccess
import com.ixrirel.hosts.models.TerminalLoadingState
import com.ixrirel.hosts.models.TillTerminalSettingsModel

class TillTerminalSettingsScreen : Screen {
    @Composable
    override fun Content() {

        val model = koinScreenModel<TillTerminalSettingsModel>()
        val terminalState = model.state.collectAsState()
        val navigator = LocalNavigator.currentOrThrow

        // Each terminal state maps to exactly one view, and the when must stay exhaustive over
        // these state types.
        when (val uiState = terminalState.value) {
            is TerminalLoadingState -> ScaffoldPreview()
            is TerminalConnectingState -> TerminalDetailsScreen(model)
            is ConnectedState -> ShareAccessDialog(
                deviceId = uiState.deviceId,
                onDisconnectDevice = model::disconnectTerminal,
                onConfirmOrDismissActionButton = { navigator.pop() }
            )
            is TerminalIdSuccess -> ConfirmButtonRow(
                deviceId = uiState.deviceId,
                onConfirmClick = {
                    navigator.pop()
                }
            )
            is TerminalError -> {
                // Dismissing the error retries the connection and keeps this screen, while
                // navigate back pops it.
                TillTerminalErrorDialog(
                    onDismiss = model::retryConnection,
                    onNavigateBack = { navigator.pop() },
                    terminalErrorType = uiState.errorType,
                    errorMessage = uiState.errorMessage
                )
            }
        }
    }
}
