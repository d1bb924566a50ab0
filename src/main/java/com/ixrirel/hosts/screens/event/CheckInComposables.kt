package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.models.AdditionalField
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.AttendeeDetailsModel
import com.ixrirel.hosts.models.CheckInFilterModel
import com.ixrirel.hosts.models.CheckInFilterState
import com.ixrirel.hosts.models.CheckInFilterTabValue
import com.ixrirel.hosts.models.CheckInResult
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.applyButtonLabel
import com.ixrirel.hosts.resources.attendeeDetailTitle
import com.ixrirel.hosts.resources.checkIn
import com.ixrirel.hosts.resources.checkInFilters
import com.ixrirel.hosts.resources.checkOut
import com.ixrirel.hosts.resources.delinkQrCode
import com.ixrirel.hosts.resources.searchCheckInFiltersPlaceholder
import com.ixrirel.hosts.resources.settings_checkInMode
import com.ixrirel.hosts.ui.CheckInSheetHeader
import com.ixrirel.hosts.ui.FilterScreenNavigationAction
import com.ixrirel.hosts.ui.components.TabValue
import com.ixrirel.hosts.util.BottomSheetNavigator
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import com.ixrirel.hosts.util.NavigationEmitter
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import resources.close

/*
 * Check-in composables the first-commit check-in screens call and no file declares, written from
 * their calls.
 */

/**
 * The scanner overlay's line (ScanTab): the check-in mode the scans work in, which opens the check-in
 * mode sheet, and the check-in filters (ui.FilterScreenNavigationAction variant 0).
 */
@Composable
fun ScanModeIndicator(checkInMode: CheckInMode) {
    val sheetNavigator = LocalBottomSheetNavigator.current
    val navigation = koinInject<NavigationEmitter>()
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton({ sheetNavigator.show(CheckInModeSheet()) }) {
            Text(stringResource(Res.string.settings_checkInMode) + ": " + checkInMode.name, color = MaterialTheme.colorScheme.onSecondary, style = MaterialTheme.typography.titleMedium)
        }
        TextButton({ FilterScreenNavigationAction(navigation, 0).invoke() }) {
            Text(stringResource(Res.string.checkInFilters), color = MaterialTheme.colorScheme.onSecondary, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/**
 * The attendee details screen's body (AttendeeDetailsScreen): the stored ticket, its answers to
 * the event's additional questions, a manual check-in or check-out (CheckInResultModel, with its
 * result) and, for a ticket paired with a secondary QR code, unlinking the code.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttendeeDetailsComposable(model: AttendeeDetailsModel) {
    val navigator = LocalNavigator.currentOrThrow
    val state = model.attendeeState.value
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.attendeeDetailTitle)) },
                navigationIcon = {
                    IconButton({ navigator.pop() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                },
            )
        },
    ) { padding ->
        val attendee = state.attendee
        if (attendee != null) Column(Modifier.padding(padding).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(attendee.fullName, style = MaterialTheme.typography.headlineSmall)
            Text(attendee.ticketTypeName)
            Text(attendee.orderName)
            attendee.email?.let { Text(it) }
            state.ticketAdditionalFields.filterIsInstance<AdditionalField>().forEach { field ->
                Text("${field.question.orEmpty()}: ${field.value.orEmpty()}")
            }
            model.checkInResult.value?.let { CheckInSheetHeader(it) }
            Button({ model.checkInOrOut(attendee, CheckInResult.Success.LayoutType.NORMAL) }, Modifier.fillMaxWidth()) {
                Text(stringResource(if (attendee.isCheckedIn) Res.string.checkOut else Res.string.checkIn))
            }
            if (attendee.customQrFullCode != null) {
                OutlinedButton({ model.disassociateCustomQrCode() }, Modifier.fillMaxWidth()) {
                    Text(stringResource(Res.string.delinkQrCode))
                }
            }
        }
    }
}

/** The check-in filter sheet's title (CheckInFilterScreen). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckInFilterTopBar() {
    TopAppBar(title = { Text(stringResource(Res.string.checkInFilters)) })
}

/**
 * Saves the chosen filter (the model closes the sheet once it is saved); it needs a selection on the
 * shown tab and no lock (an admin's or the app profile's).
 */
@Composable
fun CheckInFilterBottomBar(model: CheckInFilterModel, bottomSheetNavigator: BottomSheetNavigator) {
    val state = model.state.value
    val selected = if (state.selectedTab == CheckInFilterTabValue.TicketTypes) state.selectedTicketTypeIds else state.selectedCheckInGroupIds
    Button(
        { model.apply() },
        Modifier.fillMaxWidth().padding(16.dp),
        enabled = !state.lockedByAppProfile && !state.filtersLocked && selected.isNotEmpty(),
    ) { Text(stringResource(Res.string.applyButtonLabel)) }
}

/** A row of segmented buttons, one a tab, the selected one checked. */
@Composable
fun <T> SegmentedButtons(tabs: List<TabValue<T>>, selectedTab: T, enabled: Boolean, onChange: (T) -> Unit) {
    SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        tabs.forEachIndexed { index, tab ->
            SegmentedButton(
                selected = tab.value == selectedTab,
                onClick = { onChange(tab.value) },
                shape = SegmentedButtonDefaults.itemShape(index, tabs.size),
                enabled = enabled,
            ) { Text(tab.label) }
        }
    }
}

/** The event's ticket types (found by the search) to tick, with select all. */
@Composable
fun TicketTypesTab(model: CheckInFilterModel) {
    val state = model.state.value
    val ticketTypes = model.tickets.collectAsState().value
    FilterList(model, state, state.ticketTypes.size == state.selectedTicketTypeIds.size, FilterUpdateHandler(model, 3)) {
        ticketTypes.forEach { ticketType ->
            FilterRow(ticketType.name, ticketType.ticketId in state.selectedTicketTypeIds, !state.lockedByAppProfile) { checked ->
                model.state.value = state.copy(selectedTicketTypeIds = if (checked) state.selectedTicketTypeIds + ticketType.ticketId else state.selectedTicketTypeIds - ticketType.ticketId)
            }
        }
    }
}

/** The event's check-in groups (found by the search) to tick, with select all. */
@Composable
fun CheckInGroupsTab(filtersLocked: Boolean, model: CheckInFilterModel) {
    val state = model.state.value
    val groups = model.groups.collectAsState().value
    FilterList(model, state, state.checkInGroups.size == state.selectedCheckInGroupIds.size, FilterUpdateHandler(model, 2)) {
        groups.forEach { group ->
            FilterRow(group.name, group.groupId in state.selectedCheckInGroupIds, !filtersLocked) { checked ->
                model.state.value = state.copy(selectedCheckInGroupIds = if (checked) state.selectedCheckInGroupIds + group.groupId else state.selectedCheckInGroupIds - group.groupId)
            }
        }
    }
}

@Composable
private fun FilterList(model: CheckInFilterModel, state: CheckInFilterState, allSelected: Boolean, selectAll: (Boolean) -> Any?, rows: @Composable () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(
            state.searchQuery,
            { FilterUpdateHandler(model, 0).invoke(it) },
            Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(Res.string.searchCheckInFiltersPlaceholder)) },
        )
        FilterRow("All", allSelected, !state.lockedByAppProfile) { selectAll(it) }
        rows()
    }
}

@Composable
private fun FilterRow(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(enabled) { onChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, null, enabled = enabled)
        Text(label)
    }
}
