package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.services.printing.DefaultPrinterStatus
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.ui.components.AlertMessage
import com.ixrirel.hosts.ui.components.AlertVariant
import com.ixrirel.hosts.ui.components.BorderedButton
import com.ixrirel.hosts.ui.components.OutlinedActionButton
import com.ixrirel.hosts.util.formatMoney
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Cash checkout panel. It shows the entered cash, the total and any change, and it enables
 * ordering only when the cash covers the total.
 */
@Composable
internal fun CashPaymentSection(
    cashEntered: String,
    total: Double,
    currency: String,
    isDisabled: Boolean,
    errorMessage: String?,
    onPlaceOrder: () -> Unit,
    modifier: Modifier,
    contentModifier: Modifier = Modifier,
    footer: @Composable BoxScope.() -> Unit = {},
) {
    // Unparseable or empty input counts as zero cash, so the total display shows 0 and ordering
    // stays disabled unless the total is zero or less.
    val cashValue = cashEntered.toDoubleOrNull() ?: 0.0
    // Change never goes negative; with 20.00 entered against a 25.50 total it is 0.0 rather than
    // -5.50, and with 30.00 it is 4.50.
    val change = (cashValue - total).coerceAtLeast(0.0)
    // Cash equal to the total counts as enough, so exact payment can place the order. This is
    // compared on raw doubles, with no rounding to currency units.
    val sufficientCash = cashValue >= total

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weighted box takes the leftover height, which keeps the error alert and the button
        // pinned to the bottom. The contentModifier is applied after the weight and width, so it
        // cannot override them.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth().then(contentModifier),
            contentAlignment = Alignment.Center,
        ) {
            // Cash entered, with the order total and any change due below it
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text =
                        formatMoney(
                            currency,
                            cashValue,
                            forceFractionDigits = true,
                        ),
                    style = MaterialTheme.typography.headlineMedium,
                )
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(Res.string.total_due),
                        style = MaterialTheme.typography.labelLarge,
                        color = IxrirelColors.currentPalette.colorBlackShade70,
                    )
                    Text(
                        text =
                            formatMoney(
                                currency,
                                total,
                                forceFractionDigits = true,
                            ),
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
                // Change is shown only when there is some to give back; exact payment hides the
                // change line entirely.
                if (sufficientCash && change > 0) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(Res.string.change_due),
                            style = MaterialTheme.typography.labelLarge,

                            color = IxrirelColors.currentPalette.colorBlackShade70,
                        )
                        Text(
                            text =
                                formatMoney(
                                    currency,
                                    change,
                                    forceFractionDigits = true,
                                ),
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }
                }
            }

            // The footer is drawn last inside the box, so it layers over the centred amounts and
            // can use BoxScope alignment.
            footer()
        }

        // The alert appears only for a non-null message; an empty string still shows it with a
        // blank body.
        errorMessage?.let {
            AlertMessage(
                title = stringResource(Res.string.sell_payment_error),
                message = it,
                variant = AlertVariant.ERROR,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }

        // Place Order button
        OutlinedActionButton(
            onClick = onPlaceOrder,
            modifier = Modifier.fillMaxWidth(),
            enabled = sufficientCash && !isDisabled,
        ) {
            // isDisabled here means an order is in flight. The button is disabled too, so a second
            // tap cannot place a duplicate order while the spinner shows.
            if (isDisabled) {
                CircularProgressIndicator(
                    modifier = Modifier.size(12.dp),
                    strokeWidth = 2.dp,
                )
                Spacer(modifier = Modifier.size(8.dp))
            }
            Text(
                text = stringResource(if (isDisabled) Res.string.action_processing else Res.string.sell_place_order),
            )
        }
    }
}

/**
 * Shows the chosen receipt type and the default printer with its reachability, followed by print
 * and reprint actions.
 */
@Composable
internal fun PrinterStatusSection(
    type: ReceiptType,
    printer: PrintDestination,
    status: DefaultPrinterStatus,
    onPrint: () -> Unit,
    onReprint: () -> Unit,
) {
    // Shown as already selected with a no-op click, so it reads as a summary and cannot change the
    // type here.
    ReceiptTypeOption(
        type = type,
        selected = true,
        onClick = {},
        modifier = Modifier.padding(bottom = 8.dp),
    )
    HorizontalDivider(modifier = Modifier.padding(bottom = 8.dp))

    // Trailing indicator for the default printer's reachability
    val statusIndicator: (@Composable () -> Unit)? =
        when (status) {
            DefaultPrinterStatus.CHECKING -> {
                {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                    )
                }
            }
            DefaultPrinterStatus.REACHABLE -> {
                {
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
            DefaultPrinterStatus.UNREACHABLE -> {
                {
                    Icon(
                        imageVector = Icons.Filled.Warning,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
            // Without a configured printer no trailing indicator is passed, so the row renders
            // without one.
            DefaultPrinterStatus.NOT_CONFIGURED -> null
        }
    // The row is enabled but its click does nothing, so the printer cannot be changed from this
    // section.
    DestinationItem(
        printer = printer,
        enabled = true,
        onClick = {},
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        content = statusIndicator,
    )

    // Only the unreachable state adds an explanatory error line; checking relies on the spinner
    // alone.
    if (status == DefaultPrinterStatus.UNREACHABLE) {
        Text(
            text = stringResource(Res.string.printer_not_reachable),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.error,
        )
    }
    HorizontalDivider(modifier = Modifier.padding(bottom = 8.dp))
    // Printing stays enabled whatever the status, including unreachable or not configured, so how
    // that is handled rests with onPrint.
    OutlinedActionButton(
        onClick = onPrint,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(Res.string.print),
        )
    }
    Spacer(modifier = Modifier.size(8.dp))
    BorderedButton(
        onClick = onReprint,
        modifier = Modifier
            .fillMaxWidth(),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Icon(
                    painter = painterResource(Res.drawable.ic_print),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = stringResource(Res.string.reprint),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        },
    )
}
