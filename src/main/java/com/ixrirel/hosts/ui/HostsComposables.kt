/*
 * Shows an update banner above the app's content while the service controller reports a status.
 * ServiceProvider collects the controller's status flow, publishes whether a status is present
 * through LocalHostServiceState, and stacks the banner row above the content in a column. The
 * banner row gets its services from the Koin global context and passes their actions to a generic
 * layout with a message line over a row of two buttons.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.updateAvailableDefaultMessage
import app.resources.updateAvailableTitle
import com.ixrirel.hosts.services.Banner
import com.ixrirel.hosts.services.NetworkStatusHolder
import com.ixrirel.hosts.services.ServiceController
import com.ixrirel.hosts.ui.components.OutlinedActionButton
import com.ixrirel.hosts.ui.components.innerSize
import com.ixrirel.hosts.util.appInsets
import icons.CelebrationIcon
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext

/** Whether a banner is currently shown above the content. */
public val LocalHostServiceState: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

/**
 * Draws nothing when the status is null, so ServiceProvider's column then holds only the content.
 */
@Composable
public fun ServiceRow(service: Banner?) {
    if (service is Banner) {
        TitledRow(title = service.message)
    }
}

@Composable
public fun ServiceProvider(content: @Composable () -> Unit) {
    // Looked up in Koin's global context on every composition, so Koin must be started before this
    // runs, or the lookup throws.
    val serviceController: ServiceController = GlobalContext.get().get()
    val status by serviceController.status.collectAsState()
    // The flag is true only while the status is non-null; because the local is static, a change
    // recomposes the whole subtree, not just its readers.
    CompositionLocalProvider(LocalHostServiceState provides (status != null)) {
        Column {
            ServiceRow(status)
            content()
        }
    }
}

@Composable
public fun TitledRow(title: String?) {
    val serviceController: ServiceController = GlobalContext.get().get()
    val networkStatusHolder: NetworkStatusHolder = GlobalContext.get().get()
    LabeledActionRow(
        title = stringResource(Res.string.updateAvailableTitle),
        subtitle = title ?: stringResource(Res.string.updateAvailableDefaultMessage),
        secondary = { networkStatusHolder.retry() },
        primary = { serviceController.launchUpdate() },
    )
}

@Composable
public fun LabeledActionRow(
    title: String,
    subtitle: String,
    secondary: () -> Unit,
    primary: () -> Unit,
) {
    // A full-width bar in the primary colour, with padding that keeps its contents clear of the
    // status bar.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.primary)
            .statusBarsPadding()
            .appInsets()
            .padding(bottom = 8.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            CelebrationIcon(null, MaterialTheme.colorScheme.onPrimary)
            // Title and subtitle are joined with a colon, for example "Update: New version";
            // weight(1f) gives the text the width left over after the icon.
            Text(
                text = "$title: $subtitle",
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(start = 8.dp)
                    .weight(1f),
            )
        }
        // spacedBy with End packs the buttons against the right edge, with 8 dp between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button labelled "Refresh" runs the primary action, which TitledRow wires to
            // launchUpdate.
            OutlinedButton(onClick = primary) {
                Text("Refresh", style = MaterialTheme.typography.labelSmall)
            }
            // The settings icon button runs the secondary action, sized to innerSize in dp.
            OutlinedActionButton(
                onClick = secondary,
                modifier = Modifier.size(innerSize.dp),
            ) { Icon(Icons.Filled.Settings, null, tint = LocalContentColor.current) }
        }
    }
}
