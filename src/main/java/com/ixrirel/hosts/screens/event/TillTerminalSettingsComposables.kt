package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.TillTerminalErrorType
import com.ixrirel.hosts.models.TillTerminalSettingsModel
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.cancel
import com.ixrirel.hosts.resources.close
import com.ixrirel.hosts.resources.tillPayment_goBack
import com.ixrirel.hosts.resources.tillTerminal_connectedTo
import com.ixrirel.hosts.resources.tillTerminal_disconnectButton
import com.ixrirel.hosts.resources.tillTerminal_disconnectConfirmMessage
import com.ixrirel.hosts.resources.tillTerminal_disconnectConfirmTitle
import com.ixrirel.hosts.resources.tillTerminal_enterManually
import com.ixrirel.hosts.resources.tillTerminal_errorApi
import com.ixrirel.hosts.resources.tillTerminal_errorInvalidQr
import com.ixrirel.hosts.resources.tillTerminal_errorInvalidTerminal
import com.ixrirel.hosts.resources.tillTerminal_errorNetwork
import com.ixrirel.hosts.resources.tillTerminal_scanPrompt
import com.ixrirel.hosts.resources.tillTerminal_title
import com.ixrirel.hosts.resources.tillTerminal_tryAgainButton
import com.ixrirel.hosts.screens.event.sell.ManualTerminalEntrySheet
import com.ixrirel.hosts.ui.components.QrCameraScan
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import org.jetbrains.compose.resources.stringResource

/*
 * The views TillTerminalSettingsScreen shows for each state of TillTerminalSettingsModel, which no
 * file declares in the form it calls (EventScreenKt.kt holds private ones of another generation).
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TillTerminalScaffold(content: @Composable ColumnScope.() -> Unit) {
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(Res.string.tillTerminal_title)) }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) { content() }
    }
}

/** While the saved terminal loads. */
@Composable
fun ScaffoldPreview() {
    TillTerminalScaffold {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/**
 * No terminal saved: the terminal's QR code is scanned (QrScanCallback kind 0) or its ID typed in
 * the ManualTerminalEntrySheet, which connects it (kind 1).
 */
@Composable
fun TerminalDetailsScreen(model: TillTerminalSettingsModel) {
    val sheetNavigator = LocalBottomSheetNavigator.current
    TillTerminalScaffold {
        Box(Modifier.weight(1f)) {
            QrCameraScan(true, stringResource(Res.string.tillTerminal_scanPrompt), QrScanCallback(model, 0))
        }
        OutlinedButton(
            onClick = { sheetNavigator.show(ManualTerminalEntrySheet(QrScanCallback(model, 1))) },
            enabled = !model.isConnectingView.value,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(Res.string.tillTerminal_enterManually)) }
    }
}

/** The terminal this device is connected to; disconnecting is confirmed first. */
@Composable
fun ShareAccessDialog(deviceId: String, onDisconnectDevice: () -> Unit, onConfirmOrDismissActionButton: () -> Unit) {
    var confirmDisconnect by remember { mutableStateOf(false) }
    TillTerminalScaffold {
        Text(stringResource(Res.string.tillTerminal_connectedTo, deviceId), style = MaterialTheme.typography.titleMedium)
        Button(onClick = onConfirmOrDismissActionButton, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.close)) }
        OutlinedButton(onClick = { confirmDisconnect = true }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.tillTerminal_disconnectButton))
        }
    }
    if (confirmDisconnect) {
        AlertDialog(
            onDismissRequest = { confirmDisconnect = false },
            title = { Text(stringResource(Res.string.tillTerminal_disconnectConfirmTitle, deviceId)) },
            text = { Text(stringResource(Res.string.tillTerminal_disconnectConfirmMessage, deviceId)) },
            confirmButton = {
                TextButton(onClick = { confirmDisconnect = false; onDisconnectDevice() }) {
                    Text(stringResource(Res.string.tillTerminal_disconnectButton))
                }
            },
            dismissButton = { TextButton(onClick = { confirmDisconnect = false }) { Text(stringResource(Res.string.cancel)) } },
        )
    }
}

/** Why the terminal could not be connected, with the model's message; try again or go back. */
@Composable
fun TillTerminalErrorDialog(
    onDismiss: () -> Unit,
    onNavigateBack: () -> Unit,
    terminalErrorType: TillTerminalErrorType,
    errorMessage: String?,
) {
    val title = when (terminalErrorType) {
        TillTerminalErrorType.INVALID_QR_CODE -> Res.string.tillTerminal_errorInvalidQr
        TillTerminalErrorType.INVALID_TERMINAL -> Res.string.tillTerminal_errorInvalidTerminal
        TillTerminalErrorType.NETWORK, TillTerminalErrorType.NETWORK_ERROR -> Res.string.tillTerminal_errorNetwork
        TillTerminalErrorType.API_ERROR -> Res.string.tillTerminal_errorApi
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(title)) },
        text = errorMessage?.let { { Text(it) } },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.tillTerminal_tryAgainButton)) } },
        dismissButton = { TextButton(onClick = onNavigateBack) { Text(stringResource(Res.string.tillPayment_goBack)) } },
    )
}
