package com.ixrirel.hosts.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.cancel
import com.ixrirel.hosts.resources.okay
import org.jetbrains.compose.resources.stringResource

/**
 * A yes/no question. Dismissing (outside tap, back, the dismiss button) calls [onDismiss]; the
 * confirm button calls [onConfirm], drawn in the error colour when the action is destructive.
 */
@Composable
fun ConfirmDialog(
    title: String,
    text: String,
    confirmText: String? = null,
    dismissText: String? = null,
    isDestructive: Boolean = false,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(
                    confirmText ?: stringResource(Res.string.okay),
                    color = if (isDestructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(dismissText ?: stringResource(Res.string.cancel)) }
        },
    )
}
