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

        // The screen state and the console's authorisation URL are read from the model; the two
        // toggles and the share (regenerate) action go through EventToggleAction's variants.
        ConsolePermissionsScreen(
            state = uiState.value,
            consolePermissionsUrl = model.consoleAuthUrl,
            onAllowOrdersAndAttendeesChange = { EventToggleAction(model, 0).invoke() },
            onAllowFinancialAndReportsChange = { EventToggleAction(model, 1).invoke() },
            onShare = { EventToggleAction(model, 2).invoke() },
        )
    }
}
