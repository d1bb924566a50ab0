/*
 * Builds Compose pieces for the check-in screen: the filter menu entries, an attendee details
 * card, a color per access state, the check-in toggle surface and a scan-result icon.
 * createCheckInFilterItems resolves its services from the global Koin container and collects their
 * flows as state, so the badge count recomposes as selections change. CheckInToggleButton derives
 * a closed-ticket state from the attendee's status and treats any closed ticket as already checked
 * in. CheckInTypeIcon chooses an icon from the scan result's subtype and, for successes, from the
 * check-in type.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import checkin.CheckInIcon
import checkout.CheckOutIcon
import com.ixrirel.hosts.db.CheckInFilterMode
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.ClosedTicketStates
import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.CheckInSuccess
import com.ixrirel.hosts.models.ScanError
import com.ixrirel.hosts.models.ScanInfo
import com.ixrirel.hosts.models.SuccessfulCheckInType
import com.ixrirel.hosts.models.TimedSessionBase
import com.ixrirel.hosts.models.TotalSales
import com.ixrirel.hosts.models.WarnState
import com.ixrirel.hosts.services.CheckInFilterService
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.ui.components.BadgeCount
import com.ixrirel.hosts.ui.components.CheckInCountBadge
import com.ixrirel.hosts.ui.components.LabeledValue
import com.ixrirel.hosts.ui.components.MenuItem
import com.ixrirel.hosts.ui.components.NoBadge
import com.ixrirel.hosts.util.AppLogger
import com.ixrirel.hosts.util.CheckOutHandler
import com.ixrirel.hosts.util.DateTimeUtils
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext
import resources.Res
import resources.sa_check_out
import resources.sa_date_icon
import resources.sa_filter_mode
import resources.sa_group_date_icon
import resources.sa_list_name
import resources.sa_ticket_icon
import scanerror.ErrorIcon
import scaninfo.InfoIcon
import theme.AppColors
import theme.sectionTitle

@Composable
fun createCheckInFilterItems(
    checkInOrOutState: CheckOutHandler
): List<MenuItem> {
    // Services are looked up on every recomposition instead of being passed in, so the Koin
    // context must already be started when this composable first runs, or GlobalContext.get()
    // throws.
    val koin = GlobalContext.get()
    val filterService = koin.get<CheckInFilterService>()
    val logger = koin.get<AppLogger>()

    val checkInFilterFlow = filterService.checkInFilter()
    // The initial value is null until the flow emits, so the first frame has no mode and the count
    // below falls to 0 with no badge.
    val checkInFilter = checkInFilterFlow.collectAsState(null).value

    // Both selection lists are collected whatever the mode; only the list matching the active mode
    // feeds the count.
    val ticketTypeIds = filterService.selectedTicketTypes().collectAsState(emptyList()).value
    val groupIds = filterService.selectedGroups().collectAsState(emptyList()).value

    // Example: in GROUP mode with three group ids and five ticket type ids selected, the count is
    // 3 and the badge reads 3.
    val modeSpecificCount = when (checkInFilter?.mode) {
        CheckInFilterMode.TICKET_TYPE -> ticketTypeIds.size
        CheckInFilterMode.GROUP -> groupIds.size
        null -> 0
    }

    val onManageClick = { logger.openFilterMode() }
    val onCheckOutClick = { checkInOrOutState.checkOut() }
    val FilterModeLabel = stringResource(Res.string.sa_filter_mode)

    // The badge is only shown while the active filter has selections
    val badgeContent = if (modeSpecificCount > 0) BadgeCount(modeSpecificCount)
        else NoBadge

    // The filter-mode entry comes first and carries the badge; the check-out entry passes no badge
    // argument, so it takes MenuItem's default.
    return listOf(
        MenuItem(
            FilterModeLabel,
            onManageClick,
            { Icon(Icons.Default.Settings, contentDescription = null) },
            badgeContent
        ),
        MenuItem(
            text = stringResource(Res.string.sa_check_out),
            onClick = onCheckOutClick,
            icon = { Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = null) }
        )
    )
}

@Composable
fun AttendeeDetailsCard(
    header: String,
    subtitle: String,
    totals: OrderCheckInAndTotalCount,
    priceTierName: String?,
    listName: String?,
    scanMessages: List<TotalSales>,
    highlightedDateName: String?,
    useGroupDateIcon: Boolean
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // The date row appears only for a non-blank name; the raw string is parsed and then
        // formatted before display.
        if (!highlightedDateName.isNullOrBlank()) {
            val icon = if (useGroupDateIcon) Res.string.sa_group_date_icon else Res.string.sa_date_icon
            LabeledValue(
                icon,
                DateTimeUtils.formatDate(DateTimeUtils.parseDate(highlightedDateName), false).formatted,
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }

        Text(
            text = header,
            style = MaterialTheme.typography.sectionTitle
        )
        // The subtitle takes weight 1f, so it fills the remaining width and the count badge keeps
        // its own size at the end of the row.
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = subtitle,
                style = MaterialTheme.typography.bodyLarge
            )
            CheckInCountBadge(totals)
        }
        // These rows use isNullOrEmpty, unlike the date row's isNullOrBlank, so a whitespace-only
        // tier or list name is still shown.
        if (!priceTierName.isNullOrEmpty()) {
            LabeledValue(
                Res.string.sa_ticket_icon,
                priceTierName,
                modifier = Modifier.padding(top = 16.dp),
                textStyle = MaterialTheme.typography.sectionTitle
            )
        }
        if (!listName.isNullOrEmpty()) {
            LabeledValue(
                Res.string.sa_list_name,
                listName,
                modifier = Modifier.padding(top = 16.dp),
                textStyle = MaterialTheme.typography.sectionTitle
            )
        }
        // Each TotalSales entry becomes one row, in list order.
        if (scanMessages.isNotEmpty()) {
            scanMessages.map {
                TotalSalesRow(it)
            }
        }
    }
}

/**
 * The when has no else branch, so every AccessState subtype must appear here, and adding a subtype
 * means adding a color.
 */
fun accessStateColor(state: AccessState): Color = when (state) {
    is AccessSuccessState -> AppColors.status.success.main
    is AccessWarningState -> AppColors.status.warning.main
    is AccessErrorState -> AppColors.status.error.main
}

@Composable
fun CheckInToggleButton(
    checkInOrOut: (TicketEntity) -> Unit,
    attendee: TicketEntity,
    modifier: Modifier = Modifier,
    isActionEnabled: Boolean,
    checkInMode: CheckInMode,
    isCheckedIn: Boolean = false,
    onClick: () -> Unit
) {
    var isCheckedIn = isCheckedIn
    // The swapped guard has to come before the plain CANCELLED branch, because both match
    // CANCELLED; a cancelled ticket that isSwapped() maps to Swapped, never Cancelled.
    val closedStates = when (attendee.status) {
        TicketStatus.CANCELLED if attendee.isSwapped() -> ClosedTicketStates.Swapped
        TicketStatus.CANCELLED -> ClosedTicketStates.Cancelled
        TicketStatus.RESOLD -> ClosedTicketStates.Resold
        else -> null
    }
    // Any closed state counts as checked in, which disables the surface below even when the caller
    // passed false.
    isCheckedIn = isCheckedIn || closedStates != null
    // Equivalent to isActionEnabled || !allowsAttendeeToggle(status). Example: with actions
    // disabled and a mode that allows toggling, it is false; with actions disabled and a mode that
    // does not, it is true.
    val toggleAllowed = !(!isActionEnabled && checkInMode.allowsAttendeeToggle(attendee.checkInStatus()))

    Surface(
        onClick = { onClick() },
        modifier = modifier.fillMaxWidth(),
        enabled = !isCheckedIn,
        color = Color.Transparent
    ) {
        // The content gets the merged isCheckedIn flag, not the raw parameter, along with the
        // derived closed state.
        CheckInToggleContent(closedStates, toggleAllowed, checkInOrOut, attendee, isCheckedIn)
    }
}

@Composable
fun CheckInTypeIcon(attendeeType: TimedSessionBase) {
    val tint = LocalContentColor.current
    when (attendeeType) {
        is CheckInSuccess -> when (attendeeType.checkInType) {
            // The paired-QR single check-in uses the same icon as a plain check-in; check-in icons
            // take the current content tint, while both check-out variants use CheckOutIcon with
            // no tint.
            SuccessfulCheckInType.SINGLE_CHECK_IN_WITH_SECONDARY_QR_PAIRED -> {
                CheckInIcon(tint = tint)
            }
            SuccessfulCheckInType.SINGLE_CHECK_IN -> CheckInIcon(tint = tint)
            SuccessfulCheckInType.SINGLE_CHECK_OUT -> CheckOutIcon()
            SuccessfulCheckInType.BULK_CHECK_IN -> CheckInIcon(tint = tint)
            SuccessfulCheckInType.BULK_CHECK_OUT -> CheckOutIcon()
        }
        is WarnState -> coil3.network.g_2.f()
        is ScanError -> ErrorIcon()
        is ScanInfo -> InfoIcon()
    }
}
