/*
 * Shows the printer settings screen as a Voyager screen whose Compose content connects a
 * Koin-provided model to a scaffold. The model's UI state flow is collected once here, and the
 * resulting State goes to both the bottom bar and the body. The back-stack navigator goes only to
 * the top bar, and the bottom sheet navigator only to the body.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.models.PrinterSettingsModel
import com.ixrirel.hosts.util.BottomSheetNavigator
import com.ixrirel.hosts.util.LocalBottomSheetNavigator

class PrinterSettingsScreen : Screen {

    @Composable
    override fun Content() {
        // currentOrThrow fails the composition if no Voyager navigator is provided above this
        // screen.
        val navigator = LocalNavigator.currentOrThrow
        val bottomSheetNavigation: BottomSheetNavigator = LocalBottomSheetNavigator.current
        val model = koinScreenModel<PrinterSettingsModel>()
        // Collecting here means the bar and the body both read the same State object rather than
        // each collecting on its own.
        val uiState = model.uiState.collectAsState()

        Scaffold(
            topBar = {
                PrinterSettingsTopBar(navigator)
            },
            bottomBar = {
                PrinterSettingsBottomBar(model, uiState)
            },
        ) { paddingValues ->
            PrinterSettingsContent(paddingValues, model, bottomSheetNavigation, uiState)
        }
    }
}
