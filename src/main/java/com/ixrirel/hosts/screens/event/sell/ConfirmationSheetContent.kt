package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.confirmation_change
import com.ixrirel.hosts.resources.confirmation_email
import com.ixrirel.hosts.resources.confirmation_emailNotCollected
import com.ixrirel.hosts.resources.confirmation_newOrder
import com.ixrirel.hosts.resources.confirmation_orderConfirmed
import com.ixrirel.hosts.resources.confirmation_print
import com.ixrirel.hosts.resources.orderTotal
import com.ixrirel.hosts.resources.share
import com.ixrirel.hosts.resources.viewOrder
import com.ixrirel.hosts.ui.components.SheetTopBar
import com.ixrirel.hosts.util.formatCurrency
import org.jetbrains.compose.resources.stringResource

/**
 * The body of ConfirmationScreen: the confirmed order, its total, the change for a cash sale and
 * where its email goes, with the ways to hand the buyer the receipt (email, share, print), the
 * order's details and the close that starts a new sale.
 */
@Composable
fun ConfirmationSheetContent(
    orderName: String,
    email: String,
    currency: String,
    total: Double,
    cashReceived: Double?,
    emailReceipt: Boolean,
    onBack: () -> Unit,
    onDone: () -> Unit,
    onEmail: () -> Unit,
    onShare: () -> Unit,
    onPrint: () -> Unit,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        SheetTopBar(
            title = { Text(stringResource(Res.string.confirmation_orderConfirmed)) },
            actions = { IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = "Close") } },
        )
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = onBack) { Text("Order $orderName", style = MaterialTheme.typography.titleLarge) }
            Text("${stringResource(Res.string.orderTotal)}: ${formatCurrency(currency, total, true)}")
            if (cashReceived != null) {
                Text("${stringResource(Res.string.confirmation_change)}: ${formatCurrency(currency, cashReceived - total, true)}")
            }
            // A placeholder box-office address is no buyer's, so no email is shown for it.
            Text(if (emailReceipt) "${stringResource(Res.string.confirmation_email)}: $email" else stringResource(Res.string.confirmation_emailNotCollected))
            OutlinedButton(onClick = onEmail, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.confirmation_email)) }
            OutlinedButton(onClick = onShare, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.share)) }
            OutlinedButton(onClick = onPrint, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.confirmation_print)) }
            OutlinedButton(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.viewOrder)) }
            Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.confirmation_newOrder)) }
        }
    }
}
