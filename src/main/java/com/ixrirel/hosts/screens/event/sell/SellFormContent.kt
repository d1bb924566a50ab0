package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.cancel
import com.ixrirel.hosts.resources.emailLabel
import com.ixrirel.hosts.resources.sendEmail_error
import com.ixrirel.hosts.resources.sendEmail_send
import com.ixrirel.hosts.ui.components.ActionButton
import org.jetbrains.compose.resources.stringResource

/**
 * The body SendEmailSheet calls (no file declares it in this form), written from its call site:
 * an address field seeded with the order's email, Cancel, and Send, which reports the sent
 * message or the server's reason.
 */
@Composable
fun SellFormContent(
    currentEmail: String?,
    onCancel: () -> Unit,
    onSendEmail: (String, () -> Unit, (String) -> Unit) -> Unit,
    emailSentMessage: () -> String,
) {
    var email by remember { mutableStateOf(currentEmail ?: "") }
    var sending by remember { mutableStateOf(false) }
    var result by remember { mutableStateOf<String?>(null) }
    val errorTitle = stringResource(Res.string.sendEmail_error).trim()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(Res.string.emailLabel)) },
            modifier = Modifier.fillMaxWidth(),
        )
        result?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
        Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
            TextButton(onClick = onCancel) { Text(stringResource(Res.string.cancel)) }
        }
        ActionButton(
            onClick = {
                sending = true
                onSendEmail(email.trim(), { sending = false; result = emailSentMessage().trim() }, { sending = false; result = "$errorTitle: $it" })
            },
            enabled = !sending && email.isNotBlank(),
        ) { Text(stringResource(Res.string.sendEmail_send)) }
    }
}
