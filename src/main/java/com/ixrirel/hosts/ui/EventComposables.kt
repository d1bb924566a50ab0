package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import com.ixrirel.hosts.db.ReportFilterMode
import com.ixrirel.hosts.screens.event.ReportsTab
import com.ixrirel.hosts.screens.event.ScanTab
import com.ixrirel.hosts.screens.event.SearchTab
import com.ixrirel.hosts.screens.event.SellTab
import com.ixrirel.hosts.services.ReportFilterService
import com.ixrirel.hosts.ui.components.AppTopBar
import com.ixrirel.hosts.ui.components.ButtonItem
import com.ixrirel.hosts.ui.components.CountBadge
import com.ixrirel.hosts.ui.components.DividerItem
import com.ixrirel.hosts.ui.components.EmptyBadge
import com.ixrirel.hosts.ui.components.OverflowMenu
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import com.ixrirel.hosts.util.ReportSyncManager
import org.jetbrains.compose.resources.stringResource
import org.koin.mp.KoinPlatform
import resources.*
import theme.LinkTextStyles

@Composable
fun EventDetailTabs(eventName: String, eventDate: String) {
    // The title is passed as a composable so each tab can place the name and date inside its own
    // top bar.
    val title: @Composable () -> Unit = {
        Column {
            Text(eventName)
            Text(eventDate)
        }
    }
    // Only the four event tabs get a top bar; any other tab type renders nothing here.
    when (LocalTabNavigator.current.current) {
        is ReportsTab -> ReportsTabContent(title)

        is ScanTab -> ScanTabContent(title)

        is SearchTab -> SearchTabContent(title)

        is SellTab -> ActionsPanel(title)

        else -> {}
    }
}

@Composable
@NonRestartableComposable
fun GetEventAccessSheet(onGetEventAccess: () -> Unit, message: String) {
    // The trailing part of the text is a clickable link that requests event access
    val text = buildAnnotatedString {
        append(message)
        // The link tag is the only way to identify this span, and tapping it calls
        // onGetEventAccess.
        withLink(LinkAnnotation.Clickable("getEventAccess", LinkTextStyles) { onGetEventAccess() }) {
            append(stringResource(Res.string.get_access))
        }
    }
    Text(text, style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun ReportsTabContent(title: @Composable () -> Unit) {
    val navigator = LocalNavigator.currentOrThrow.let { it.parent ?: it }
    val notificationService = LocalBottomSheetNavigator.current
    // The services are looked up from Koin on each recomposition rather than passed in.
    val koin = KoinPlatform.getKoin()
    val reportService = koin.get<ReportFilterService>()
    val reportSyncManager = koin.get<ReportSyncManager>()

    // Null until the report flow emits, so the count logic below must handle a missing report.
    val report by reportService.observeFilterMode().collectAsState(null)
    val tickets by reportService.observeTicketTypeFilters().collectAsState(emptyList())
    val attendees by reportService.observeReportingGroupFilters().collectAsState(emptyList())

    // The badge count follows the saved report's filter mode, for example a tickets report with 12
    // tickets and 40 attendees shows 12. With no report yet, the count is 0 and the badge is
    // empty.
    val displayCount = when (report?.mode) {
        ReportFilterMode.TicketType -> {
            tickets.size
        }

        ReportFilterMode.Group -> {
            attendees.size
        }

        null -> {
            0
        }
    }

    // Report-specific actions come first and are split by a divider from the shared drop-down
    // options used on every tab.
    val options = listOf(
        ButtonItem(
            text = stringResource(Res.string.update_report),
            onClick = { reportSyncManager.sync() },
            icon = { Icon(Icons.Default.Refresh, contentDescription = null) },
            badge = if (displayCount > 0) CountBadge(displayCount) else EmptyBadge
        ),
        DividerItem,
    ) + buildDropDownOptions(navigator, notificationService)

    AppTopBar(
        title = title,
        navigationIcon = {
            CancelIcon {
                // Leaving the tab pops the whole event screen off the navigator, not just the tab.
                navigator.pop()
            }
        },
        actions = { OverflowMenu(options) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScanTabContent(title: @Composable () -> Unit) {
    val navigator = LocalNavigator.currentOrThrow.let { it.parent ?: it }
    val notificationService = LocalBottomSheetNavigator.current

    AppTopBar(
        title = title,
        navigationIcon = {
            CancelIcon {
                navigator.pop()
            }
        },
        actions = { OverflowMenu(buildDropDownOptions(navigator, notificationService)) },
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = Color.Gray.copy(alpha = 0.5f),
            titleContentColor = MaterialTheme.colorScheme.onSecondary,
            navigationIconContentColor = MaterialTheme.colorScheme.onSecondary,
        ),
    )
}

@Composable
fun SearchTabContent(title: @Composable () -> Unit) {
    val navigator = LocalNavigator.currentOrThrow.let { it.parent ?: it }
    val notificationService = LocalBottomSheetNavigator.current

    AppTopBar(
        title = title,
        navigationIcon = {
            CancelIcon {
                navigator.pop()
            }
        },
        actions = { OverflowMenu(buildDropDownOptions(navigator, notificationService)) },
    )
}
