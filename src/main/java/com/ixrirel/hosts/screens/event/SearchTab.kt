/*
 * Renders the search tab of the event screens: a query field with a sort button, a row of tab
 * tags, and below a divider either the attendee check-in list or the event filters, with the
 * timed-session button laid over everything. Every user action goes back into the model taken from
 * LocalSearchModel, whether query text, sort, tab switches, check-ins or session advances. The
 * layout is rebuilt from that model's queryState, uiState, sessionState and busyState. The
 * selected tab in queryState decides which list fills the lower area.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ixrirel.hosts.models.SearchModel
import com.ixrirel.hosts.models.SearchTabValue
import com.ixrirel.hosts.models.SearchTabs
import com.ixrirel.hosts.ui.EventScreen
import com.ixrirel.hosts.ui.components.AppComponents
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.util.contentPadding
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.search_icon
import resources.search_title
import resources.signin_error_unknown_title

object SearchTab : Tab {

    @Composable
    override fun Content() {
        // The SearchModel comes from the composition local, so this tab uses whatever instance the
        // surrounding tree provides, and the list, tags and session button below all act on that
        // one model.
        val model: SearchModel = LocalSearchModel.current
        val uiState = model.uiState
        val queryState = model.queryState
        // uiState is collected into Compose state so that each new value recomposes the tab. The
        // collected value is handed on as the check-in mode to both the attendee list and the
        // session button.
        val checkInMode = uiState.collectAsState()
        Box(modifier = Modifier.fillMaxSize()) {
            // The search column stays below the session button in the outer Box, so the button
            // is drawn above it.
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier.fillMaxWidth().contentPadding(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the field all the row width left over after the order
                    // button and the 16 dp spacing.
                    AppComponents.SearchField(
                        query = queryState.value.searchQuery,
                        placeholder = Res.string.search_title,
                        onValueChange = model::updateQuery,
                        modifier = Modifier.weight(1f)
                    )
                    TagComponents.OrderButton(
                        queryState.value.sort,
                        model::updateSort
                    )
                }
                // Tapping a tag calls switchToTab. The selected tab, read back from queryState,
                // then picks the content shown below the divider.
                TagComponents.tag(
                    SearchTabs.SEARCH_TABS,
                    queryState.value.selectedTab,
                    model::switchToTab,
                    modifier = Modifier
                        .contentPadding()
                        .padding(top = 8.dp)
                )
                HorizontalDivider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp))
                Box(modifier = Modifier.fillMaxSize()) {
                    // Only the Attendees tab shows the check-in list; every other value of
                    // selectedTab falls through to the filters.
                    if (queryState.value.selectedTab == SearchTabValue.Attendees) {
                        // Check-ins go back to model.attendeeCheckIn. The loading flag, the
                        // check-in disable flag and the collected mode are all taken from the
                        // model's state at this composition.
                        AttendeeCheckInList(
                            model.attendees,
                            model::attendeeCheckIn,
                            Modifier,
                            queryState.value.loading,
                            queryState.value.disableAttendeeListCheckIn,
                            checkInMode.value
                        )
                    } else {
                        EventScreen.Filters(model.filters, queryState.value.loading, null)
                    }
                }
            }
            // Session and busy values are read on each composition and passed straight into the
            // button, whose click calls advanceTimedSession on the same model.
            val sessionValue = model.sessionState.value
            val loadingValue = model.busyState.value
            EventScreen.AdvanceTimeSessionButton(
                session = sessionValue,
                onClick = model::advanceTimedSession,
                loading = loadingValue,
                checkInMode = checkInMode.value,
                modifier = g_2.u(Modifier)
                    .padding(bottom = bottomButtonPadding)
            )
        }
    }

    override val options: TabOptions
        @Composable
        get() {
            val icon = painterResource(Res.drawable.search_icon)
            val title = stringResource(Res.string.search_title)
            // remember has no keys, so the TabOptions built on the first composition of this
            // getter, with that title and icon, is reused on later reads for as long as it stays
            // in composition.
            return remember {
                // index 1u is this tab's position among the navigator's tabs.
                TabOptions(
                    index = 1u,
                    title = title,
                    icon = icon

                )
            }
        }
}
