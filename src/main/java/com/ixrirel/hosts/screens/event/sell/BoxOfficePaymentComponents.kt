/*
 * Draws the box-office payment-method picker: a full-screen dialog lists the counter and terminal
 * methods as rows labelled from string resources. A tap reports a row's method through onSelect
 * and a long press through onSelectOther. The caller owns both selections and passes them back in,
 * so rows highlight the first selection and dim every row that does not match the second.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.ui.components.LabeledButton
import designsystem.Green2
import designsystem.SelectedBackground
import designsystem.extendedColors
import designsystem.labelText
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.cardInput
import resources.cash
import resources.stripeTerminal
import resources.tapToPayAndroid
import resources.tapToPayIos
import resources.tillTerminal

/**
 * Methods taken at the counter itself; the dialog lists them first.
 */
val counterMethods = listOf(
    BoxOfficePaymentMethod.TAP_TO_PAY,
    BoxOfficePaymentMethod.CARD_INPUT,
    BoxOfficePaymentMethod.CASH,
)

/**
 * Methods taken through an external terminal; they follow counterMethods, so the dialog shows five
 * rows in this order.
 */
val terminalMethods = listOf(
    BoxOfficePaymentMethod.STRIPE_TERMINAL,
    BoxOfficePaymentMethod.TILL_TERMINAL,
)

/**
 * Renders a title, then one row per method in list order; it holds no state, so highlighting
 * changes only when the caller recomposes with new selection values.
 */
@Composable
fun PaymentMethodSection(
    title: String,
    methods: ArrayList<BoxOfficePaymentMethod>,
    selectedMethod: BoxOfficePaymentMethod,
    otherSelectedMethod: BoxOfficePaymentMethod,
    onSelect: (BoxOfficePaymentMethod) -> Unit,
    onSelectOther: (BoxOfficePaymentMethod) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = title,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.extendedColors.labelText,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // Each row is checked against both selections, e.g. with CASH and CARD_INPUT passed in,
        // CASH gets the highlight but dimmed text, while CARD_INPUT gets no highlight but
        // full-opacity text.
        methods.forEach { method ->
            PaymentMethodRow(
                method = method,
                selected = method == selectedMethod,
                enabled = method == otherSelectedMethod,
                onClick = { onSelect(method) },
                onLongClick = { onSelectOther(method) }
            )
        }
    }
}

/**
 * Close and confirm both only call onDismiss; choices have already reached the caller through
 * onSelect and onSelectOther as each row was pressed, and nothing here undoes them.
 */
@Composable
fun PaymentMethodDialog(
    selectedMethod: BoxOfficePaymentMethod,
    otherSelectedMethod: BoxOfficePaymentMethod,
    title: String,
    onSelect: (BoxOfficePaymentMethod) -> Unit,
    onSelectOther: (BoxOfficePaymentMethod) -> Unit,
    onDismiss: () -> Unit,
) {
    Scaffold(
        topBar = {
            IconButton(onClick = onDismiss) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        bottomBar = {
            Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        },
        content = { padding ->
            Column(modifier = Modifier.padding(padding)) {
                PaymentMethodSection(
                    title = title,
                    methods = ArrayList(counterMethods + terminalMethods),
                    selectedMethod = selectedMethod,
                    otherSelectedMethod = otherSelectedMethod,
                    onSelect = onSelect,
                    onSelectOther = onSelectOther
                )
            }
        }
    )
}

/**
 * A selected row gets a Green2 border and SelectedBackground; otherwise it has no border and an
 * unspecified background.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PaymentMethodRow(
    method: BoxOfficePaymentMethod,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    LabeledButton(
        verticalPadding = 0.dp,
        horizontalPadding = 0.dp,
        borderColor = if (selected) Green2 else null,
        backgroundColor = if (selected) SelectedBackground else Color.Unspecified,
        content = {
            Text(
                text = method.paymentMethodLabel(),
                style = MaterialTheme.typography.labelLarge,
                color = if (!enabled) {
                    // enabled only picks this half-alpha text colour; the click handlers below are
                    // attached either way.
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                modifier = Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick)
            )
        }
    )
}

/**
 * Maps each method to its localized label through the generated resource accessors.
 */
@Composable
fun BoxOfficePaymentMethod.paymentMethodLabel(): String {
    return when (this) {
        // Tap to Pay is labelled differently on iOS.
        BoxOfficePaymentMethod.TAP_TO_PAY -> if ("android" == "ios") {
            stringResource(Res.string.tapToPayIos)
        } else {
            stringResource(Res.string.tapToPayAndroid)
        }
        BoxOfficePaymentMethod.CARD_INPUT -> stringResource(Res.string.cardInput)
        BoxOfficePaymentMethod.STRIPE_TERMINAL -> stringResource(Res.string.stripeTerminal)
        BoxOfficePaymentMethod.TILL_TERMINAL -> stringResource(Res.string.tillTerminal)
        BoxOfficePaymentMethod.CASH -> stringResource(Res.string.cash)
    }
}
