package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.paymentMethod_default
import com.ixrirel.hosts.resources.paymentMethod_groupExternalDevice
import com.ixrirel.hosts.resources.paymentMethod_groupThisDevice
import com.ixrirel.hosts.resources.paymentMethod_selectTitle
import com.ixrirel.hosts.ui.components.SheetTopBar
import org.jetbrains.compose.resources.stringResource

/**
 * The payment-method sheet's body, written from PaymentMethodSheet's call: the methods of this
 * device (counterMethods) and of external devices (terminalMethods) as PaymentMethodSection lists
 * them; a tap chooses the method for this sale ([onSelect]), a long press makes it the event's
 * default ([onDefault]). [currencyCode] is the event's currency, by which the first commit offers
 * the card and terminal methods (its supported-code lists are declared nowhere, so all are offered).
 */
@Composable
fun PaymentMethodSheetContent(
    selectedPaymentMethod: BoxOfficePaymentMethod,
    defaultPaymentMethod: BoxOfficePaymentMethod,
    currencyCode: String,
    onSelect: (BoxOfficePaymentMethod) -> Unit,
    onDefault: (BoxOfficePaymentMethod) -> Unit,
    onBack: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        SheetTopBar(
            title = { Text(stringResource(Res.string.paymentMethod_selectTitle)) },
            actions = {
                IconButton(onClick = onBack) { Icon(Icons.Default.Close, contentDescription = null) }
            },
        )
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            Text(
                "${stringResource(Res.string.paymentMethod_default)}: ${defaultPaymentMethod.paymentMethodLabel()}",
                style = MaterialTheme.typography.bodySmall,
            )
            PaymentMethodSection(stringResource(Res.string.paymentMethod_groupThisDevice), ArrayList(counterMethods), selectedPaymentMethod, defaultPaymentMethod, onSelect, onDefault)
            PaymentMethodSection(stringResource(Res.string.paymentMethod_groupExternalDevice), ArrayList(terminalMethods), selectedPaymentMethod, defaultPaymentMethod, onSelect, onDefault)
        }
    }
}
