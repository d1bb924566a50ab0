/*
 * Shows the check-in mode picker in the bottom sheet, reading the current mode from the settings
 * model's selected-user state and, once a mode is picked, saving it before the sheet closes.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.SettingsModel
import com.ixrirel.hosts.util.LocalBottomSheetNavigator as LocalContent

class CheckInModeSheet : Screen {
    @Composable
    override fun Content() {
        val sheetNavigator = LocalContent.current
        val model = koinScreenModel<SettingsModel>()

        val settings by model.selectedUser.collectAsState()
        // Until settings are available, check-in and out is shown as selected
        val selectedMode = settings?.checkInMode ?: CheckInMode.CheckInAndOut

        // Keyed on model and navigator, so the dialog gets the same callback on each
        // recomposition. Its parameter shadows the outer selectedMode, so the picked value is
        // passed on, not the shown one. Both model calls run before the sheet hides.
        val updateCheckInMode = remember(model, sheetNavigator) {
            { selectedMode: CheckInMode ->
                model.updateCheckInMode(selectedMode)
                model.selectCheckInMode(selectedMode)
                sheetNavigator.hide()
            }
        }
        val closeSheet = remember(sheetNavigator) { { sheetNavigator.hide() } }

        CheckInModeDialog(
            selectedCheckInMode = selectedMode,
            onSelectMode = updateCheckInMode,
            onDismiss = closeSheet,
        )
    }
}
