package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.stripe.DiscoveredReader
import com.ixrirel.hosts.ui.components.LabeledButton
import com.ixrirel.hosts.ui.components.OutlinedActionButton
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.cancel
import resources.print_destination_edit
import resources.print_destination_remove
import resources.print_progress_destination
import resources.print_progress_detail
import resources.print_progress_no_destination
import resources.print_progress_title
import resources.printing_title
import resources.printing_to_destination
import resources.status_success
import theme.AppPalette
import theme.SelectedBackground
import theme.SelectedBorder
import theme.sheetTitle
import theme.subtleText

@Composable
fun DestinationItem(
    destination: PrintDestination,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = false,
    onSecondary: (() -> Unit)? = null,
    onTertiary: (() -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    // The action row is drawn only when at least one of the edit or remove callbacks is given, so
    // an item with neither takes no extra height.
    val hasActions = onSecondary != null || onTertiary != null
    LabeledButton(
        modifier = modifier,
        horizontalPadding = 0.dp,
        verticalPadding = 0.dp,
        spacing = 0.dp,
        backgroundColor = if (selected) SelectedBackground else null,
        borderColor = if (selected) SelectedBorder else Color.Transparent,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled, onClick = onClick)
                    .padding(16.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = destination.name,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    trailing?.invoke()
                }
                if (hasActions) {
                    Row {
                        if (onSecondary != null) {
                            // The edit and remove buttons share the item's enabled flag, so
                            // disabling the item also disables its actions.
                            TextButton(onClick = onSecondary, enabled = enabled) {
                                Text(text = stringResource(Res.string.print_destination_edit))
                            }
                        }
                        if (onTertiary != null) {
                            TextButton(onClick = onTertiary, enabled = enabled) {
                                Text(text = stringResource(Res.string.print_destination_remove))
                            }
                        }
                    }
                }
            }
        },
    )
}

@Composable
fun StatusIcon(
    status: Boolean?,
    modifier: Modifier = Modifier,
) {
    // A null status means the result is still pending and shows a spinner; true shows the success
    // icon and false a small error dot.
    when (status) {
        null -> {
            CircularProgressIndicator(
                modifier = modifier.size(12.dp),
                color = MaterialTheme.colorScheme.outlineVariant,
                strokeWidth = 1.5.dp,
            )
        }
        true -> {
            Icon(
                painter = painterResource(Res.drawable.status_success),
                contentDescription = null,
                modifier = modifier.size(14.dp),
                tint = AppPalette.status.success.color,
            )
        }
        false -> {
            Box(
                modifier = modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(AppPalette.status.error.color)
            )
        }
    }
}

/**
 * Shows the in-progress header followed by a full-width cancel button; onClick is the cancel
 * action.
 */
@Composable
fun DestinationHeader(
    destination: PrintDestination?,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp)
        )
        Text(
            text = stringResource(Res.string.printing_title),
            style = MaterialTheme.typography.titleMedium,
        )
        // With no destination, only the spinner and the generic printing title are shown.
        if (destination != null) {
            Text(
                text = stringResource(Res.string.printing_to_destination, destination.name),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
    // The button is emitted after the Column, not inside it, so it takes its place from whatever
    // layout hosts this composable.
    OutlinedActionButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        content = {
            Text(text = stringResource(Res.string.cancel))
        }
    )
}

@Composable
fun PaymentMethodItem(
    reader: DiscoveredReader,
    onClick: () -> Unit,
) {
    // deviceTypeNames may have no entry for this device type; the null result falls back to the
    // raw deviceType string below, so unknown readers still get a label.
    val readerName = DiscoveredReader.deviceTypeNames[reader.deviceType]
    LabeledButton(
        modifier = Modifier.fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalPadding = 16.dp,
        verticalPadding = 16.dp,
        content = {
            Text(
                text = readerName ?: reader.deviceType.toString(),
                style = MaterialTheme.typography.titleSmall,
            )
        },
    )
}

@Composable
fun ProgressSummary(
    progress: Float,
    title: String?,
    subtitle: String?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weighted box takes the space the detail text leaves over, so the progress block
        // stays centred while the detail text sits at the bottom. The caller's modifier has to
        // give the Column a bounded height for the weight to apply.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    trackColor = MaterialTheme.colorScheme.surfaceContainerLow,
                    // no stop indicator at the end of the track
                    drawStopIndicator = {},
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "${(100 * progress).toInt()}%",
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(Res.string.print_progress_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.sheetTitle,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // A null title falls back to a generic no-destination message rather than leaving
                // the line blank.
                val destinationText = if (title != null) {
                    stringResource(Res.string.print_progress_destination, title)
                } else {
                    stringResource(Res.string.print_progress_no_destination)
                }
                Text(
                    text = destinationText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The detail line is left out entirely when subtitle is null, and its 64 dp bottom padding
        // goes with it.
        if (subtitle != null) {
            Text(
                text = stringResource(Res.string.print_progress_detail, subtitle),
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 64.dp),
                color = MaterialTheme.colorScheme.subtleText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
