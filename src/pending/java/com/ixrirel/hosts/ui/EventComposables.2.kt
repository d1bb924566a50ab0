/*
 * Builds the event list screen's top bar, whose overflow menu pushes print screens, logs out, or
 * opens a confirmation dialog before sending an event report through EventListModel. The single
 * composable reads the model's refreshing state to shape the menu and keeps one local flag that
 * decides whether the dialog is shown. The send-report entry raises that flag, and both dialog
 * callbacks lower it again.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import com.ixrirel.hosts.db.ReportFilterMode
import com.ixrirel.hosts.models.EventListModel
import com.ixrirel.hosts.screens.event.ReportsTab
import com.ixrirel.hosts.screens.event.ScanTab
import com.ixrirel.hosts.screens.event.SearchTab
import com.ixrirel.hosts.screens.event.SellTab
import com.ixrirel.hosts.services.EventStatsState
import com.ixrirel.hosts.services.ReportService
import com.ixrirel.hosts.ui.components.AppTopBar
import com.ixrirel.hosts.ui.components.ButtonItem
import com.ixrirel.hosts.ui.components.ConfirmDialog
import com.ixrirel.hosts.ui.components.CountBadge
import com.ixrirel.hosts.ui.components.DividerItem
import com.ixrirel.hosts.ui.components.EmptyBadge
import com.ixrirel.hosts.util.LocalNotificationService
import com.ixrirel.hosts.util.ReportSyncManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.jetbrains.compose.resources.stringResource
import org.koin.mp.KoinPlatform
import resources.*
import theme.LinkTextStyles


@Composable
fun EventListMenu(
    eventListModel: EventListModel
) {
    // currentOrThrow throws when no navigator is provided in the composition, so this composable
    // must be placed inside a Voyager Navigator.
    val navigator = LocalNavigator.currentOrThrow
    // Collecting the state flow makes this function recompose whenever refreshing toggles, and
    // each recomposition rebuilds the options list below.
    val isRefreshing by eventListModel.isRefreshing.collectAsState()
    // The flag named showMenu controls the confirmation dialog, not the overflow menu; remember
    // keeps it across recompositions but not across configuration changes, since rememberSaveable
    // is not used.
    val showMenu = remember { mutableStateOf(false) }

    // The four strings are looked up only while the dialog is visible, because stringResource is
    // composable and must be called during composition.
    if (showMenu.value) {
        val message = stringResource(Res.string.send_event_report_message)
        val title = stringResource(Res.string.send_event_report_title)
        val confirmText = stringResource(Res.string.send_event_report_confirm)
        val dismissText = stringResource(Res.string.send_event_report_cancel)
        ConfirmDialog(
            title,
            message,
            confirmText,
            dismissText,
            false,
            { showMenu.value = false },
            {
                // The report is sent first and the flag is cleared afterwards, so the dialog
                // disappears on the next recomposition; the dismiss callback clears the flag
                // without sending anything.
                eventListModel.sendEventLog()
                showMenu.value = false
            },
        )
    }

    // buildList fixes the entry order as access, attendee list, optional log out, then send
    // report, so at most four entries appear and three remain while refreshing.
    val options = buildList {
        add(
            ButtonItem(
                text = stringResource(Res.string.get_access),
                onClick = { navigator.push(PrintTicketEventList()) },
                icon = { Icon(Icons.Default.Lock, contentDescription = null) }
            )
        )
        add(
            ButtonItem(
                text = stringResource(Res.string.print_attendee_list),
                onClick = { navigator.push(PrintAttendeeEventList()) },
                icon = { Icon(Icons.Default.Person, contentDescription = null) }
            )
        )
        // The log-out entry is offered only while isRefreshing is false, so the overflow menu
        // changes length as refreshing starts and stops.
        if (!isRefreshing) {
            add(
                ButtonItem(
                    text = stringResource(Res.string.log_out),
                    onClick = { eventListModel.logOut() },
                    icon = { Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = null) }
                )
            )
        }
        add(
            ButtonItem(
                text = stringResource(Res.string.send_event_report),
                onClick = { showMenu.value = true },
                icon = { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null) }
            )
        )
    }

    // AppTopBar receives the overflow menu through its actions slot, next to the localized events
    // title.
    AppTopBar(
        title = { Text(stringResource(Res.string.events)) },
        actions = { OverflowMenu(options) },
    )
}
