package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.orderInfo_resendCancel
import com.ixrirel.hosts.resources.orderInfo_resendConfirmation
import com.ixrirel.hosts.resources.orderInfo_resendSend
import org.jetbrains.compose.resources.stringResource

/**
 * The resend-confirmation form ResendEmailConfirmationSheet calls (no file declares it): the order's
 * [email] the confirmation goes to, Cancel ([onBack]) and Send, which hands [onSend] the callback of
 * its result; a success closes the form, a failure shows its reason and lets the user send again.
 */
@Composable
fun ValidatedInputForm(email: String, onBack: () -> Unit, onSend: ((Result<Unit>) -> Unit) -> Unit) {
    var sending by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(Res.string.orderInfo_resendConfirmation).trim(), style = MaterialTheme.typography.titleMedium)
        Text(email)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onBack, modifier = Modifier.weight(1f)) { Text(stringResource(Res.string.orderInfo_resendCancel).trim()) }
            Button(
                onClick = {
                    sending = true
                    error = null
                    onSend { result ->
                        sending = false
                        result.fold({ onBack() }, { error = it.message })
                    }
                },
                enabled = !sending,
                modifier = Modifier.weight(1f),
            ) { Text(stringResource(Res.string.orderInfo_resendSend).trim()) }
        }
    }
}
