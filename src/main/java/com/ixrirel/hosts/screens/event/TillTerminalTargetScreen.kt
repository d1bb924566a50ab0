package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.services.TillTerminalService
import org.koin.compose.koinInject

/*
 * The till terminal settings the sell screen opens (state.SellManager.openTillSettings), under the
 * name (and default key) of the first-commit screen. It shows the stored terminal; the first-commit
 * TillTerminalSettingsScreen.kt replaces it once TillTerminalSettingsModel and its dialogs are built.
 */

/** The till terminal registered on this device, if any. */
class TillTerminalSettingsScreen : Screen {
    @Composable
    override fun Content() {
        val tillTerminalService = koinInject<TillTerminalService>()
        var terminalId by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(Unit) { terminalId = tillTerminalService.getTerminalId() }
        Column(Modifier.padding(24.dp)) { Text(terminalId ?: "No till terminal") }
    }
}
