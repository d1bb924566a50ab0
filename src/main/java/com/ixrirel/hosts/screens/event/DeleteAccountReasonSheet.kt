/*
 * Shows the account-deletion step in the bottom sheet by collecting the sheet model's UI state,
 * keeping the typed password locally and passing both, with the model's actions, to
 * EmailEntryField.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.DeleteAccountReasonSheetModel
import com.ixrirel.hosts.util.LocalBottomSheetNavigator as LocalContent

class DeleteAccountReasonSheet : Screen {
    @Composable
    override fun Content() {
        val sheetNavigator = LocalContent.current
        val model = koinScreenModel<DeleteAccountReasonSheetModel>()
        val selectedValue by model.uiState.collectAsState()
        val selected = selectedValue
        // Held only in this composition. It starts empty, survives recompositions and is lost once
        // the sheet leaves composition.
        var password by remember { mutableStateOf(TextFieldValue("")) }
        // Logging out hides the sheet only after calling the model. goBack refers directly to
        // proceedToReason, so it changes model state and leaves the sheet open.
        EmailEntryField(
            selected = selected,
            password = password,
            setPassword = { password = it },
            closeSheet = { sheetNavigator.hide() },
            proceed = {
                model.logout()
                sheetNavigator.hide()
            },
            // The sheet stays up: a deletion waiting for review shows there, and a completed one goes
            // to the sign-in form (which hides the sheet).
            deleteAccount = { password ->
                model.deleteAccount(password)
            },
            goBack = model::proceedToReason,
        )
    }
}
