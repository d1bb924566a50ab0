package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.error_title
import app.resources.form_field_label
import app.resources.ic_check_in
import app.resources.ic_receipt
import app.resources.ic_tick_ring
import app.resources.no_results_message
import app.resources.no_results_title
import app.resources.search_error_message
import app.resources.search_error_title
import com.ixrirel.hosts.ui.components.AmountInputFields
import com.ixrirel.hosts.ui.components.ButtonComponents
import com.ixrirel.hosts.ui.components.TagComponents
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import theme.actionLabel
import theme.appColors

@Composable
fun OrderCard(
    orderName: String,
    subtitle: String?,
    currency: String,
    amount: Double,
    discount: Double?,
    showTicketSection: Boolean,
    onCheckInTickets: () -> Unit,
    onViewOrder: () -> Unit,
    onCollectEmail: () -> Unit,
    onShowQrCode: () -> Unit,
    onEdit: () -> Unit = {},
    onNewOrder: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Amount above the order total, never below zero
    val discountValue = discount?.let { (it - amount).coerceAtLeast(0.0) }

    Scaffold(
        modifier = modifier,
        bottomBar = {
            TextButton(
                onClick = onNewOrder
            ) {
                DefaultText(GuestsStrings.addManualGuest)
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = Dimens.md),
            verticalArrangement = Arrangement.spacedBy(Dimens.md)
        ) {
            // Tapping the order name calls onEdit, which does nothing by default.
            DefaultText(
                orderName,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.clickable(onClick = onEdit),
                maxLines = 1
            )
            subtitle?.let {
                DefaultText(it)
            }

            // Currency code header
            Text(
                text = currency,
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.fillMaxWidth()
            )
            // Plain Double-to-string formatting, so 25.0 renders as "25.0" and not "25.00". The
            // currency code is shown in the header above instead of on this value.
            LabelValueRow(
                SalesStrings.orderTotal,
                "$amount",
                Modifier.fillMaxWidth()
            )
            // The row appears whenever discount is non-null, even when the difference is zero.
            // With discount 30.0 and amount 25.0 it shows "+5.0"; with discount 20.0 and amount
            // 25.0 it shows "+0.0".
            discountValue?.let {
                LabelValueRow(
                    SalesStrings.orderDiscount,
                    "+$it",
                    Modifier.fillMaxWidth()
                )
            }

            // Both chips use weight(1f), so they split the row width equally whatever their label
            // length.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    Dimens.sm
                )
            ) {
                // Check in tickets
                ActionChip(
                    icon = Res.drawable.ic_check_in,
                    label = SalesStrings.checkinTickets,
                    onClick = onCheckInTickets,
                    modifier = Modifier.weight(1f)
                )
                // View order
                ActionChip(
                    icon = Res.drawable.ic_tick_ring,
                    label = SalesStrings.viewOrder,
                    onClick = onViewOrder,
                    modifier = Modifier.weight(1f)
                )
            }

            // This flag gates only the receipt chip. The QR-code button below is always shown.
            if (showTicketSection) {
                ActionChip(
                    icon = Res.drawable.ic_receipt,
                    label = SalesStrings.sendReceipt,
                    onClick = onCollectEmail,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            DefaultButton(
                onClick = onShowQrCode,
                content = {
                    DefaultText(text = GuestDetailsStrings.showPrintQrCode)
                }
            )
        }
    }
}

@Composable
fun ActionChip(
    icon: DrawableResource,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true
) {
    // Disabled chips keep the outline colour at half opacity and do not switch to a different
    // colour.
    val borderColor = if (enabled) {
        MaterialTheme.colorScheme.outline
    } else {
        MaterialTheme.colorScheme.outline.copy(alpha = 0.5f)
    }
    // One colour drives both the icon tint and the label, so they change together when the chip is
    // enabled or disabled.
    val textColor = if (enabled) {
        MaterialTheme.colorScheme.appColors.active
    } else {
        MaterialTheme.colorScheme.appColors.inactive
    }

    // Border comes before clip and clickable, so the ripple is cut to the same 8dp rounded
    // corners. Clickable comes before padding, so the padded area is also tappable.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description because the label text below it already names the
        // action.
        Icon(
            painter = painterResource(icon),
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = textColor
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = label,
            style = MaterialTheme.typography.actionLabel,
            color = textColor
        )
    }
}

@Composable
fun FormTextField(
    state: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onClick: () -> Unit,
    helperText: String? = null
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AmountInputFields(
                modifier = Modifier.weight(1f),
                countryCode = "",
                initialVal = state,
                onValueChange = onValueChange,
                false,
                stringResource(Res.string.form_field_label)
            )
            ButtonComponents.AppButton(
                onClick = onClick,
                modifier = Modifier.height(
                    ButtonComponents.buttonHeight
                ),
                enabled = state.text.isNotBlank(),
            ) {
                DefaultText(SalesStrings.validateButton)
            }
        }
        // The helper line is omitted entirely when helperText is null, so no spacing is reserved
        // for it.
        helperText?.let {
            Text(
                text = helperText,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.appColors.subtle
            )
        }
    }
}

@Composable
fun TicketSection(
    attendees: List<Any>,
    errorMessage: String?,
    showEmptySearchResults: Boolean,
    showSearchInMemoryError: Boolean,
    onSelectAttendee: (Any) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // Branch order sets priority: a non-null errorMessage hides everything else, then the
        // in-memory search error, then the empty-results notice, then the list. When every flag is
        // false and the list is empty, nothing is drawn.
        when {
            errorMessage != null -> TagComponents.Banner(
                Modifier.weight(1f).fillMaxWidth(),
                { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
                stringResource(Res.string.error_title),
                errorMessage
            )

            showSearchInMemoryError -> LabelValueRow(
                stringResource(Res.string.search_error_title),
                stringResource(Res.string.search_error_message),
                Modifier.weight(1f).fillMaxWidth()
            )

            // The empty-results notice needs both the flag and an empty list, so a flagged search
            // that still returned attendees shows the list instead.
            showEmptySearchResults && attendees.isEmpty() -> LabelValueRow(
                stringResource(Res.string.no_results_title),
                stringResource(Res.string.no_results_message),
                Modifier.weight(1f).fillMaxWidth()
            )

            // Each branch takes weight(1f), so whichever one is drawn fills the remaining height
            // of the column.
            attendees.isNotEmpty() -> CardList(attendees, onSelectAttendee, Modifier.weight(1f))

            else -> {}
        }
    }
}
