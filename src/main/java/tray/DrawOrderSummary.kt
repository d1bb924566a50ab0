package tray

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ticketing.SummaryTrayState
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.addInfo_title
import com.ixrirel.hosts.resources.done
import com.ixrirel.hosts.resources.edit_payment_method
import com.ixrirel.hosts.resources.items_count
import com.ixrirel.hosts.resources.print_print
import com.ixrirel.hosts.resources.sell
import com.ixrirel.hosts.util.formatCurrency
import org.jetbrains.compose.resources.stringResource

/**
 * The order's tray, written from SummarySheet's call: the error, the item count and total, the
 * payment method (a tap: [onPaymentMethodSelected]), Edit ([onEditClick]) or, in the opened summary
 * ([SummaryTrayState.isExpanded]), Done ([onDoneEditingClick]), then Print, the buyer's details
 * ([onAddInfo], as the first commit's tray has them) and the sell (checkout) button, which waits
 * while the order is priced or checked out.
 */
@Composable
fun drawOrderSummary(
    viewState: SummaryTrayState,
    onEditClick: () -> Unit,
    onDoneEditingClick: () -> Unit,
    onPaymentMethodSelected: () -> Unit,
    onPrintClick: () -> Unit,
    onAddInfo: () -> Unit,
    modifier: Modifier = Modifier,
    onCheckoutClick: () -> Unit,
) {
    val total = formatCurrency(viewState.currency, viewState.total, true)
    val ready = viewState.itemCount > 0 && !viewState.isLoading && !viewState.isSummaryLoading
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        viewState.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(Res.string.items_count, viewState.itemCount.toString()), Modifier.weight(1f))
            if (viewState.isSummaryLoading) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            Text(total, style = MaterialTheme.typography.titleMedium)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(Res.string.edit_payment_method), style = MaterialTheme.typography.labelSmall)
                TextButton(onPaymentMethodSelected) { Text(viewState.paymentMethod) }
            }
            if (viewState.isExpanded) TextButton(onDoneEditingClick) { Text(stringResource(Res.string.done)) }
            else TextButton(onEditClick) { Text("Edit") }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedButton(onPrintClick, enabled = ready) { Text(stringResource(Res.string.print_print)) }
            OutlinedButton(onAddInfo) { Text(stringResource(Res.string.addInfo_title)) }
            Spacer(Modifier.weight(1f))
            if (viewState.isLoading) CircularProgressIndicator(Modifier.size(24.dp))
            Button(onCheckoutClick, enabled = ready) { Text("${stringResource(Res.string.sell)} $total") }
        }
    }
}
