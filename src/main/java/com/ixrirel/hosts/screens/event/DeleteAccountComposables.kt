package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.DeleteAccountReasonSheetUiState
import com.ixrirel.hosts.models.UiLoadingState
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.deleteAccount_confirm_cancel
import com.ixrirel.hosts.resources.deleteAccount_confirm_confirm
import com.ixrirel.hosts.resources.deleteAccount_error_dismiss
import com.ixrirel.hosts.resources.deleteAccount_error_message
import com.ixrirel.hosts.resources.deleteAccount_error_title
import com.ixrirel.hosts.resources.deleteAccount_pendingReview_dismiss
import com.ixrirel.hosts.resources.deleteAccount_pendingReview_message
import com.ixrirel.hosts.resources.deleteAccount_pendingReview_title
import com.ixrirel.hosts.resources.deleteAccount_reasonSheet_label
import com.ixrirel.hosts.resources.deleteAccount_reasonSheet_message
import com.ixrirel.hosts.resources.deleteAccount_reasonSheet_placeholder
import com.ixrirel.hosts.resources.deleteAccount_reasonSheet_title
import com.ixrirel.hosts.resources.logOut
import org.jetbrains.compose.resources.stringResource

/**
 * The delete-account sheet's body DeleteAccountReasonSheet calls (no file declares it in this
 * form), one step a state of DeleteAccountReasonSheetModel: the reason form, the request in
 * flight, a failure (back to the form) and a deletion waiting for review (log out, or close).
 */
@Composable
fun EmailEntryField(
    selected: UiLoadingState,
    password: TextFieldValue,
    setPassword: (TextFieldValue) -> Unit,
    closeSheet: () -> Unit,
    proceed: () -> Unit,
    deleteAccount: (String) -> Unit,
    goBack: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        when (selected) {
            DeleteAccountReasonSheetUiState.Idle -> {
                Text(stringResource(Res.string.deleteAccount_reasonSheet_title), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(Res.string.deleteAccount_reasonSheet_message))
                OutlinedTextField(
                    value = password,
                    onValueChange = setPassword,
                    label = { Text(stringResource(Res.string.deleteAccount_reasonSheet_label)) },
                    placeholder = { Text(stringResource(Res.string.deleteAccount_reasonSheet_placeholder)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton(onClick = closeSheet) { Text(stringResource(Res.string.deleteAccount_confirm_cancel)) }
                    // The model sends no blank reason, so the button waits for one.
                    Button(onClick = { deleteAccount(password.text) }, enabled = password.text.isNotBlank()) {
                        Text(stringResource(Res.string.deleteAccount_confirm_confirm))
                    }
                }
            }
            DeleteAccountReasonSheetUiState.Submitting -> CircularProgressIndicator()
            DeleteAccountReasonSheetUiState.Error -> {
                Text(stringResource(Res.string.deleteAccount_error_title), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(Res.string.deleteAccount_error_message))
                TextButton(onClick = goBack) { Text(stringResource(Res.string.deleteAccount_error_dismiss)) }
            }
            DeleteAccountReasonSheetUiState.PendingReview -> {
                Text(stringResource(Res.string.deleteAccount_pendingReview_title), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(Res.string.deleteAccount_pendingReview_message))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton(onClick = proceed) { Text(stringResource(Res.string.logOut)) }
                    Button(onClick = closeSheet) { Text(stringResource(Res.string.deleteAccount_pendingReview_dismiss)) }
                }
            }
        }
    }
}
