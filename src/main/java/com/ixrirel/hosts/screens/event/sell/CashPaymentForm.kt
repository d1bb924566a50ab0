package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.CashPaymentState
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.cashPayment_changeLabel
import com.ixrirel.hosts.resources.cashPayment_placeOrder
import com.ixrirel.hosts.resources.cashPayment_processing
import com.ixrirel.hosts.resources.cashPayment_title
import com.ixrirel.hosts.resources.cashPayment_totalDueLabel
import com.ixrirel.hosts.util.formatCurrency
import org.jetbrains.compose.resources.stringResource

/**
 * The cash payment form CashPaymentScreen shows: the total due, the cash received, the change to
 * give back and the button that records the payment, which waits until the cash covers the total.
 * A tap outside the field clears its focus.
 */
@Composable
fun CashPaymentContent(
    total: Double,
    currency: String,
    state: CashPaymentState,
    receivedValue: Double,
    interactionSource: MutableInteractionSource,
    receivedText: MutableState<String>,
    focusRequester: FocusRequester,
    onSubmit: () -> Unit,
    onClearFocus: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClearFocus)
            .padding(start = 16.dp, top = 72.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(Res.string.cashPayment_title), style = MaterialTheme.typography.headlineSmall)
        Text("${stringResource(Res.string.cashPayment_totalDueLabel)}: ${formatCurrency(currency, total, true)}")
        OutlinedTextField(
            value = receivedText.value,
            onValueChange = { receivedText.value = it },
            label = { Text("Cash received") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        )
        Text("${stringResource(Res.string.cashPayment_changeLabel)}: ${formatCurrency(currency, (receivedValue - total).coerceAtLeast(0.0), true)}")
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = onSubmit,
            enabled = !state.loading && receivedValue >= total,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(if (state.loading) Res.string.cashPayment_processing else Res.string.cashPayment_placeOrder))
        }
    }
}
