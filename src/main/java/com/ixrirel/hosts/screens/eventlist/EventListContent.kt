package com.ixrirel.hosts.screens.eventlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.EventItem
import com.ixrirel.hosts.models.EventListState
import com.ixrirel.hosts.models.EventTabValue
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.eventListTabPast
import com.ixrirel.hosts.resources.eventListTabUpcoming
import com.ixrirel.hosts.resources.events
import com.ixrirel.hosts.resources.get_access
import com.ixrirel.hosts.resources.noEventsFound
import com.ixrirel.hosts.resources.searchEventPlaceholder
import com.ixrirel.hosts.screens.admin.AdminScreen
import com.ixrirel.hosts.screens.event.RedeemEventAccessScreen
import com.ixrirel.hosts.services.SyncState
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.ui.loadIsAdmin
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * The event list page: title bar with the page buttons, a search field, the Upcoming/Past tabs and
 * the events of the selected tab, pulled down to refresh. Stats (dashboardStats) are loaded by the
 * model; the list itself shows each event's name and its number of dates.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventListScreen(
    state: EventListState,
    events: StateFlow<List<EventItem>>,
    dashboardStats: SyncState,
    isSearching: Boolean,
    onRefresh: () -> Unit,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onSelectedTabChange: (EventTabValue) -> Unit,
    onEventClick: (EventItem) -> Unit,
    onGetAccessClick: () -> Unit,
    buttons: @Composable () -> Unit,
) {
    val eventItems by events.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.events)) },
                actions = { buttons() },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = onSearchQueryChange,
                placeholder = { Text(stringResource(Res.string.searchEventPlaceholder)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            )
            TabRow(selectedTabIndex = state.selectedTab.ordinal) {
                EventTabValue.entries.forEach { tab ->
                    Tab(
                        selected = tab == state.selectedTab,
                        onClick = { onSelectedTabChange(tab) },
                        text = {
                            Text(stringResource(if (tab == EventTabValue.Upcoming) Res.string.eventListTabUpcoming else Res.string.eventListTabPast))
                        },
                    )
                }
            }
            if (state.loading) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            PullToRefreshBox(isRefreshing = isSearching, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
                LazyColumn(Modifier.fillMaxSize()) {
                    if (eventItems.isEmpty() && !state.loading) {
                        item {
                            Column(Modifier.padding(16.dp)) {
                                Text(stringResource(Res.string.noEventsFound), style = MaterialTheme.typography.bodyLarge)
                                Text(
                                    stringResource(Res.string.get_access),
                                    color = MaterialTheme.colorScheme.primary,
                                    modifier = Modifier.clickable(onClick = onGetAccessClick).padding(vertical = 8.dp),
                                )
                            }
                        }
                    }
                    items(eventItems, key = { it.event._id }) { item ->
                        Column(
                            Modifier.fillMaxWidth().clickable { onEventClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
                        ) {
                            Text(item.event.name, style = MaterialTheme.typography.titleMedium)
                            item.dates.filter { !it.deleted }.minByOrNull { it.startDate }?.let {
                                Text(it.formatDateRange(), style = MaterialTheme.typography.bodySmall)
                            }
                        }
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

/**
 * The page's overflow button. visible says whether its menu is open; onVisibleChange opens and
 * closes it. Its entries: get event access, and the admin tools for admins.
 */
@Composable
fun PageOptionsMenu(visible: Boolean, onVisibleChange: (Boolean) -> Unit) {
    Box {
        IconButton(onClick = { onVisibleChange(!visible) }) {
            Icon(Icons.Default.MoreVert, contentDescription = "Options")
        }
        // The admin tools are offered to admin accounts only (ui/LoadIsAdmin.kt).
        val loggedInUserState = koinInject<LoggedInUserState>()
        val isAdmin = remember { mutableStateOf(false) }
        LaunchedEffect(loggedInUserState) { loadIsAdmin(loggedInUserState, isAdmin) }
        val navigation = koinInject<NavigationEmitter>()
        DropdownMenu(expanded = visible, onDismissRequest = { onVisibleChange(false) }) {
            // As the first commit's event list menu (ui/EventComposables.2 EventListMenu) has it
            // first: another host's access code is scanned (as EventListModel.goToGetEventAccess does).
            DropdownMenuItem(text = { Text(stringResource(Res.string.get_access)) }, onClick = {
                onVisibleChange(false)
                navigation.push(RedeemEventAccessScreen())
            })
            if (isAdmin.value) {
                // As ui/ActionLambda case 3 does: the admin tools open as a sheet.
                DropdownMenuItem(text = { Text("Admin") }, onClick = {
                    onVisibleChange(false)
                    navigation.setRoot(AdminScreen())
                })
            }
        }
    }
}
