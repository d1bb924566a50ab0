/*
 * Renders the device detail screen in Compose from a DeviceData StateFlow, turning its values into
 * text rows, chip lists and cards. DeviceDataContent is the only public entry point. It collects
 * the flow, substitutes defaults while no data is present, and hands the result to
 * DeviceDataDetails. The private composables each draw one block: the scrollable info section, an
 * expandable per-device row with its summary card, and a card of error, fatal and info counts.
 * Apart from scroll position, the only local state is the expand flag remembered in
 * ExpandableDeviceRow.
 */
package com.ixrirel.hosts.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.db.DeviceCounts
import com.ixrirel.hosts.models.DeviceData
import com.ixrirel.hosts.services.DeviceInfo
import com.ixrirel.hosts.ui.components.ExpandIndicator
import com.ixrirel.hosts.ui.components.InfoLabelsCard
import com.ixrirel.hosts.ui.components.PrettyChipList
import com.ixrirel.hosts.util.AppUtils
import com.ixrirel.hosts.util.relativeTime
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.device_label_cash_methods
import resources.device_label_error
import resources.device_label_fatal
import resources.device_label_info
import resources.device_label_name
import resources.device_label_offline_methods
import resources.device_label_refund_amount
import resources.device_label_refund_pending_count
import resources.device_last_data_pull
import resources.device_status_label
import theme.Palette
import theme.ValueHighlight
import theme.labelEmphasis
import theme.mutedText
import theme.valueText

/**
 * Missing info falls back to zeros so the name row still renders. The column scrolls vertically
 * and takes the whole size after AppUtils.screenModifier wraps it.
 */
@Composable
private fun DeviceInfoSection(
    info: DeviceInfo?,
    cashMethods: List<String>?,
    offlineMethods: List<String>?,
    lastTicketPullDate: Long?,
) {
    Column(
        modifier =
            AppUtils.screenModifier(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            ).padding(vertical = 24.dp),
    ) {
        // The pull date is shown only when it is known. relativeTime yields a flow, and
        // "Loading..." is displayed until that flow emits its first value.
        if (lastTicketPullDate != null) {
            Text(
                text =
                    stringResource(
                        Res.string.device_last_data_pull,
                        relativeTime(lastTicketPullDate).collectAsState("Loading...").value,
                    ),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.mutedText,
                modifier = Modifier.padding(bottom = 16.dp),
            )
        }

        // When info is null, this row shows progress 0f, count 0 and the amount formatted from 0.
        DetailRow(
            stringResource(Res.string.device_label_name),
            info?.progress ?: 0f,
            info?.count ?: 0,
            AppUtils.formatAmount(info?.amount ?: 0),
            Palette.Default.accent.main,
            Modifier.padding(bottom = 24.dp),
        )

        // Cash methods are skipped entirely for null or an empty list, whereas offline methods
        // below are always passed through, even when null.
        if (!cashMethods.isNullOrEmpty()) {
            DetailListRow(
                stringResource(
                    Res.string.device_label_cash_methods,
                ),
                cashMethods,
                Modifier.padding(bottom = 32.dp),
            ) { method ->
                Text(text = method)
            }
        }

        DetailListRow(
            stringResource(
                Res.string.device_label_offline_methods,
            ),
            offlineMethods,
            Modifier.padding(bottom = 16.dp),
        ) { method ->
            Text(text = method)
        }
    }
}

/**
 * Lays out the refund figures as label/value rows. For a refundPendingCount of 3, the value passed
 * to SignedCountText is -3. Event status chips appear only when eventStatuses is non-null; an
 * empty list still adds the chip list with its top padding.
 */
@Composable
private fun DeviceSummaryCard(totalCount: DeviceTotalCount) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            Text(
                text = stringResource(Res.string.device_label_refund_amount),
                style = MaterialTheme.typography.labelLarge,
            )
            SignedCountText(totalCount.refundAmount)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            Text(
                text = stringResource(Res.string.device_label_refund_pending_count),
                style = MaterialTheme.typography.labelLarge,
            )
            // the pending count is shown with a negative sign
            SignedCountText(-totalCount.refundPendingCount)
        }

        totalCount.eventStatuses?.let { eventStatuses ->
            PrettyChipList(Modifier.padding(top = 8.dp), Arrangement.spacedBy(32.dp)) {
                eventStatuses.forEach { status -> Text(text = status) }
            }
        }
    }
}

/**
 * The isExpanded flag decides whether the row can be toggled. When true, tapping flips a local
 * flag, an ExpandIndicator reflects it, and the summary card animates in and out, starting hidden.
 * When false, there is no click handler or indicator, and the summary card is always shown.
 */
@Composable
private fun ExpandableDeviceRow(
    device: DeviceTotalCount,
    isExpanded: Boolean = true,
) {
    // The flag is remembered per call site rather than keyed on device. It therefore survives
    // recomposition but starts as false each time the row enters the composition.
    val isRowExpanded = remember { mutableStateOf(false) }

    val modifier =
        if (isExpanded) {
            Modifier.clickable { isRowExpanded.value = isRowExpanded.value.not() }
        } else {
            Modifier
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = device.name,
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodyMedium,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (isExpanded) {
                    ExpandIndicator(isRowExpanded.value, modifier = Modifier.padding(end = 8.dp))
                }

                Text(text = stringResource(Res.string.device_status_label), style = MaterialTheme.typography.labelEmphasis)
            }

            Text(
                text = AppUtils.formatAmount(device.amount),
                style = MaterialTheme.typography.valueText.merge(ValueHighlight),
            )
        }
        // Both branches render the same DeviceSummaryCard; only the visibility control differs.
        if (isExpanded) {
            AnimatedVisibility(visible = isRowExpanded.value) {
                DeviceSummaryCard(device)
            }
        } else {
            DeviceSummaryCard(device)
        }
    }
}

/**
 * Shows the error, fatal and info counts side by side in that order, each as a one-line title
 * above its number, spread across the row with SpaceBetween.
 */
@Composable
private fun DeviceCountsCard(data: DeviceCounts) {
    InfoLabelsCard(
        modifier = Modifier.padding(bottom = 24.dp),
        contentPadding = 16.dp,
    ) {
        val values: List<Pair<String, Int>> =
            listOf(
                stringResource(Res.string.device_label_error) to data.error,
                stringResource(Res.string.device_label_fatal) to data.fatal,
                stringResource(Res.string.device_label_info) to data.info,
            )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Each pair becomes its own column, so adding an entry to values adds another column
            // to the row.
            for ((title, value) in values) {
                Column {
                    Text(
                        text = title,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = "$value",
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}

/**
 * A null value in the flow yields counts of 0/0/0, an empty totals list and null errors, so the
 * details still render instead of being skipped.
 */
@Composable
fun DeviceDataContent(deviceDataFlow: StateFlow<DeviceData?>) {
    val data = deviceDataFlow.collectAsState().value
    DeviceDataDetails(
        data?.counts ?: DeviceCounts(0, 0, 0),
        data?.totals ?: emptyList(),
        data?.errors,
    )
}
