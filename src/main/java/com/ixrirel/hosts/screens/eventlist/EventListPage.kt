package com.ixrirel.hosts.screens.eventlist

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.models.EventItem
import com.ixrirel.hosts.models.EventListState
import com.ixrirel.hosts.models.EventTabValue
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.events
import com.ixrirel.hosts.resources.get_access
import com.ixrirel.hosts.screens.admin.AdminScreen
import com.ixrirel.hosts.screens.event.RedeemEventAccessScreen
import com.ixrirel.hosts.services.SyncState
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.ui.components.drawWith
import com.ixrirel.hosts.ui.loadIsAdmin
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.MutableStateFlow
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import v1.j_2

/**
 * The event list page as EventListScreen (the Screen) calls it, in source form with named
 * arguments: it hands on to its post-compiler form, EventListPreviews.EventListScreen, whose
 * content (EventListContentLambda) shows the search field, the Upcoming/Past tabs and the events
 * with their dashboard stats (EventComposables.EventsList). [buttons] is the page's top bar (the
 * post-compiler form hands it to the Scaffold as such).
 */
@Composable
fun EventListScreen(
    state: EventListState,
    events: MutableStateFlow<List<EventItem>>,
    dashboardStats: SyncState,
    isSearching: Boolean,
    onRefresh: () -> Unit,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onSelectedTabChange: (EventTabValue) -> Unit,
    onEventClick: (EventItem) -> Unit,
    onGetAccessClick: () -> Unit,
    buttons: @Composable () -> Unit,
) {
    val topBar = j_2.d(1746380101, true, { composer: Composer, _: Int -> drawWith(composer) { buttons() } }, currentComposer)
    EventListPreviews.EventListScreen(
        state, events, dashboardStats, isSearching, onRefresh, onSearchQueryChange,
        onSelectedTabChange, onEventClick, onGetAccessClick, topBar, r_2.wrap(currentComposer), 0,
    )
}

/**
 * The page's top bar: its title and the options button. visible says whether the options menu is
 * open; onVisibleChange opens and closes it. Its entries: get event access, and the admin tools
 * for admins.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PageOptionsMenu(visible: Boolean, onVisibleChange: (Boolean) -> Unit) {
    TopAppBar(title = { Text(stringResource(Res.string.events)) }, actions = {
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
                        navigation.showSheet(AdminScreen())
                    })
                }
            }
        }
    })
}
