package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.networking.Group
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.networking.PackageSummaryItem
import com.ixrirel.hosts.networking.Sealed
import com.ixrirel.hosts.networking.SummaryLineItem
import com.ixrirel.hosts.networking.TicketType
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.add_ticket
import com.ixrirel.hosts.resources.applyButtonLabel
import com.ixrirel.hosts.resources.bookingFees
import com.ixrirel.hosts.resources.discount
import com.ixrirel.hosts.resources.remove_ticket
import com.ixrirel.hosts.resources.subtotal
import com.ixrirel.hosts.resources.total
import com.ixrirel.hosts.screens.event.orderLimit
import com.ixrirel.hosts.screens.event.orderStep
import com.ixrirel.hosts.state.RangedStateContract
import com.ixrirel.hosts.util.formatCurrency
import org.jetbrains.compose.resources.stringResource

/*
 * The order summary sheet's sections, written from SummarySheet's calls in plain Compose (the
 * pending PrintReceiptSheetKt.kt holds other generations of them, in post-compiler form).
 */

/** The summary sheet's title. */
val SummarySheetTitle: @Composable () -> Unit = { Text("Order summary") }

/** The discount code: [onSubmit] applies it (the Apply button or the keyboard's done); [error] is the server's reason. */
@Composable
fun DiscountCodeField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, onSubmit: () -> Unit, error: String?) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        label = { Text(stringResource(Res.string.discount)) },
        trailingIcon = { TextButton(onSubmit) { Text(stringResource(Res.string.applyButtonLabel)) } },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onSubmit() }),
    )
}

/**
 * One section of the order (primary or secondary items): its [title] and [total], each line with
 * its quantity stepper (in the steps and up to the limit of its type among [ticketTypes]; the
 * changed line goes to [onEditQuantity]) and, on a tap of its name, the other ticket types it can
 * change to ([onEditTicketType]); [packageTickets] are listed as they are.
 */
@Composable
fun SummaryItemsSection(
    title: String,
    total: Double,
    selections: List<SummaryLineItem>,
    packageTickets: List<PackageSummaryItem>,
    currency: String,
    ticketTypes: List<RangedStateContract>,
    onEditQuantity: (SummaryLineItem) -> Unit,
    onEditTicketType: (SummaryLineItem, Sealed) -> Unit,
) {
    val types = ticketTypes.filterIsInstance<Sealed>().flatMap { (it as? Group)?.tickets ?: listOf(it) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            Text(formatCurrency(currency, total, true), style = MaterialTheme.typography.titleSmall)
        }
        selections.forEach { item ->
            val type = types.firstOrNull { it.description == item.typeId }
            val step = type?.orderStep() ?: 1
            val limit = type?.orderLimit() ?: Int.MAX_VALUE
            val remove = "${stringResource(Res.string.remove_ticket)} ${item.name}"
            val add = "${stringResource(Res.string.add_ticket)} ${item.name}"
            var choosing by remember { mutableStateOf(false) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    TextButton({ choosing = true }) { Text(item.name) }
                    DropdownMenu(choosing, { choosing = false }) {
                        types.filter { it is TicketType && !it.soldOut && it.description != item.typeId }.forEach { other ->
                            DropdownMenuItem({ Text(other.name) }, {
                                choosing = false
                                onEditTicketType(item, other)
                            })
                        }
                    }
                }
                TextButton(
                    { onEditQuantity(item.copy(quantity = item.quantity - step)) },
                    Modifier.semantics { contentDescription = remove },
                ) { Text("−") }
                Text("${item.quantity}")
                TextButton(
                    { if (item.quantity + step <= limit) onEditQuantity(item.copy(quantity = item.quantity + step)) },
                    Modifier.semantics { contentDescription = add },
                    enabled = item.quantity + step <= limit,
                ) { Text("+") }
                Text(formatCurrency(currency, item.price, true))
            }
        }
        packageTickets.forEach { item ->
            Row(Modifier.padding(vertical = 8.dp)) {
                Text("${item.quantity} × ${item.name}", Modifier.weight(1f).padding(start = 12.dp))
                Text(formatCurrency(currency, item.price, true))
            }
        }
    }
}

/** A line whose amount is typed (the donation): [onChange] gets the amount it reads as (null: none). */
@Composable
fun LineItemRow(item: SummaryLineItem, currency: String, onChange: (Double?) -> Unit) {
    var amount by remember { mutableStateOf(item.price.toString()) }
    OutlinedTextField(
        value = amount,
        onValueChange = { text ->
            amount = text
            onChange(text.toDoubleOrNull())
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        label = { Text(item.name) },
        prefix = { Text(currency) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}

/** The priced order: subtotal, discount, booking fees, tax and total. */
@Composable
fun OrderSummarySection(summary: OrderSummary) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        SummaryLine(stringResource(Res.string.subtotal), summary.subtotal, summary.currency)
        if (summary.discount != 0.0) SummaryLine(summary.discountDescription ?: stringResource(Res.string.discount), -summary.discount, summary.currency)
        SummaryLine(stringResource(Res.string.bookingFees), summary.bookingFees, summary.currency)
        if (summary.tax != 0.0) SummaryLine(summary.taxName, summary.tax, summary.currency)
        SummaryLine(stringResource(Res.string.total), summary.total, summary.currency)
    }
}

@Composable
private fun SummaryLine(label: String, amount: Double, currency: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(label, Modifier.weight(1f))
        Text(formatCurrency(currency, amount, true))
    }
}
