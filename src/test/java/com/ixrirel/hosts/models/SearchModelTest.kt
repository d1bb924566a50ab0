package com.ixrirel.hosts.models

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import appmodules.FeatureModules
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.SettingsEntity
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.db.SearchListingSqlOrder
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.state.SelectedEventState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/** Attendee search and manual check-in through SearchModel as Koin builds it, on a real database. */
@RunWith(RobolectricTestRunner::class)
class SearchModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "host-search").also { it.loadModules(listOf(FeatureModules.presentationModule)) }
    private val db = koin.get<AppDatabase>()

    @Before
    fun setUp() = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        koin.get<SelectedEventState>().selectEvent("e1", "d1", "AU", "gala")
        db.ticketDao().insertTickets(listOf(testTicket("t1", "Ada Lovelace", orderId = "ot1"), testTicket("t2", "Grace Hopper", orderId = "ot2"), testTicket("t3", "Alan Turing", eventDateId = "d2", orderId = "ot3")))
    }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    /** Searches wait 500 ms on the main looper, whose clock moves only when the test moves it. */
    private fun awaitSearched(condition: () -> Boolean) = awaitMain { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); condition() }

    @Test
    fun searchesThisDatesAttendeesSortsAndChecksInATappedOne() {
        val model = koin.get<SearchModel>()
        awaitSearched { model.attendees.value.size == 2 }

        model.updateSort(SearchListingSqlOrder.LastNameAsc)
        awaitSearched { !model.queryState.value.loading && model.attendees.value.map { it._id } == listOf("t2", "t1") }

        model.updateQuery(TextFieldValue("hop"))
        awaitSearched { !model.queryState.value.loading && model.attendees.value.map { it._id } == listOf("t2") }

        model.attendeeCheckIn(model.attendees.value.single())
        awaitMain { model.sessionState.value is CheckInSuccess }
        assertTrue(runBlocking { db.ticketDao().getTicketsForAttendee("t2").first().single().isCheckedIn })
        // The list follows the database: the checked-in ticket is shown checked in.
        awaitMain { model.attendees.value.single().isCheckedIn }
    }

    @Test
    fun ordersTabAndCheckInOnlyModeWarnsInsteadOfCheckingOut() {
        runBlocking {
            db.ticketDao2().insertOrders(listOf(testOrder("ot1", "Ada Lovelace"), testOrder("ot2", "Grace Hopper")))
            db.ticketDao().insertTickets(listOf(testTicket("t1", "Ada Lovelace", orderId = "ot1").copy(checkedIn = true)))
            val users = koin.get<UserService>()
            users.saveSettings(SettingsEntity(koin.get<LoggedInUserState>().requireUserId(), disableAttendeeListCheckIn = true, checkInMode = CheckInMode.CheckInOnly))
        }
        val model = koin.get<SearchModel>()
        // The screen collects the check-in mode; here a collector stands in for it.
        val screen = CoroutineScope(Dispatchers.Main).launch { model.uiState.collect {} }
        awaitMain { model.queryState.value.disableAttendeeListCheckIn && model.uiState.value == CheckInMode.CheckInOnly }

        model.switchToTab(SearchTabValue.Orders)
        model.updateQuery(TextFieldValue("grace"))
        awaitSearched { !model.queryState.value.loading && model.filters.value.map { it._id } == listOf("ot2") }

        model.switchToTab(SearchTabValue.Attendees)
        model.updateQuery(TextFieldValue("ada"))
        awaitSearched { !model.queryState.value.loading && model.attendees.value.map { it._id } == listOf("t1") }
        model.attendeeCheckIn(model.attendees.value.single())
        awaitMain { model.sessionState.value is CheckInResult.Warn }
        assertTrue(runBlocking { db.ticketDao().getTicketsForAttendee("t1").first().single().isCheckedIn })
        screen.cancel()
    }
}
