package com.ixrirel.hosts.screens.event

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.ForgetAllConfirmationSheetModel
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import androidx.compose.runtime.Composable

class ForgetAllConfirmationSheet() : Screen {
    @Composable
    override fun Content() {
        val sheetNavigator = LocalBottomSheetNavigator.current
        // The model comes from Koin scoped to this screen, so it lives only as long as the sheet.
        val model: ForgetAllConfirmationSheetModel = koinScreenModel()

        // Cancel only dismisses the sheet; forget all starts forgetting every printer through the
        // model and then hides the sheet, so both choices close it.
        ForgetAllConfirmation(
            onCancel = sheetNavigator::hide,
            onConfirm = {
                model.forgetAllPrinters()
                sheetNavigator.hide()
            }
        )
    }
}
