/*
 * Shows the till terminal settings by collecting the model's terminal state and picking one view
 * per state: a placeholder while loading, the details screen when empty, a share dialog for the
 * found device, and an error dialog. Dialog actions either call the model (disconnect, retry) or
 * pop the navigator to leave the screen.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.models.TerminalError
import com.ixrirel.hosts.models.TerminalLoadingState
import com.ixrirel.hosts.models.TillTerminalSettingsModel

class TillTerminalSettingsScreen : Screen {
    @Composable
    override fun Content() {

        val model = koinScreenModel<TillTerminalSettingsModel>()
        val terminalState = model.terminalStateView.collectAsState()
        val navigator = LocalNavigator.currentOrThrow

        when (val uiState = terminalState.value) {
            TerminalLoadingState.Loading -> ScaffoldPreview()
            TerminalLoadingState.Empty -> TerminalDetailsScreen(model)
            is TerminalLoadingState.Success -> ShareAccessDialog(
                deviceId = uiState.data.id,
                onDisconnectDevice = model::disconnect,
                onConfirmOrDismissActionButton = { navigator.pop() }
            )
            is TerminalError -> {
                // Dismissing the error retries the connection rather than just closing it; only
                // the back action leaves the screen.
                TillTerminalErrorDialog(
                    onDismiss = model::retryConnection,
                    onNavigateBack = { navigator.pop() },
                    terminalErrorType = uiState.type,
                    errorMessage = uiState.message
                )
            }
        }
    }
}
