package com.ixrirel.hosts.screens.eventlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.EventDateListModel
import com.ixrirel.hosts.models.EventTabValue
import com.ixrirel.hosts.services.EventStatsService
import com.ixrirel.hosts.services.LoadedState
import com.ixrirel.hosts.services.SyncStatusVariant
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.util.AppUtils
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/*
 * The event-date list under the first commit's screen name, written meanwhile in the place of
 * screens/eventlist/EventDateListScreen.kt, whose content (EventListScreensKt.eventScreenContent and
 * its post-compiler date cards) waits with the UI kit: the event's dates with their sold count and
 * earnings (or the no-permission note), the selected date first marked; a tap picks the date
 * (EventDateListModel.selectEventDate). It goes when that file comes back.
 */
data class EventDateListScreen(
    val eventId: String,
    val tab: EventTabValue
) : Screen {

    @Composable
    override fun Content() {
        val model = koinScreenModel<EventDateListModel>(parameters = { parametersOf(eventId, tab) })
        val dates by model.eventDates.collectAsState(emptyList())
        val selectedDate by model.mutableSelectedDate.collectAsState()
        val stats by koinInject<EventStatsService>().getDateState(eventId).state.collectAsState()
        val userService = koinInject<UserService>()
        val event by remember(eventId) { userService.observeEvent(eventId) }.collectAsState(null)
        Scaffold { padding ->
            LazyColumn(Modifier.padding(padding)) {
                if (stats === SyncStatusVariant.NO_PERMISSION) {
                    item { Text("No permission to see sales", Modifier.padding(16.dp)) }
                }
                items(dates, key = { it.eventDateId }) { date ->
                    val dateStats = (stats as? LoadedState)?.statsByDateId?.get(date.eventDateId)
                    Column(Modifier.fillMaxWidth().clickable { model.selectEventDate(date) }.padding(16.dp)) {
                        val marker = if (date.eventDateId == selectedDate) "• " else ""
                        Text(marker + date.formatDateRange(), style = MaterialTheme.typography.titleMedium)
                        dateStats?.let { s -> event?.let { Text("${s.soldCount} sold · ${AppUtils.formatCurrency(it.document.currency, s.earnings, false)}") } }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
