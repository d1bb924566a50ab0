package com.ixrirel.hosts.models

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import appmodules.FeatureModules
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.state.SelectedEventState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** The check-in history through CheckInHistoryModel as Koin builds it, over check-ins made by the real EventService. */
@RunWith(RobolectricTestRunner::class)
class CheckInHistoryModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "host-history").also { it.loadModules(listOf(FeatureModules.presentationModule)) }
    private val db = koin.get<AppDatabase>()

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    @Test
    fun historyListsThisDatesCheckInsNewestFirstAndSearches() {
        runBlocking {
            koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
            koin.get<SelectedEventState>().selectEvent("e1", "d1", "AU", "gala")
            db.ticketDao2().insertOrders(listOf(testOrder()))
            db.ticketDao().insertTickets(listOf(testTicket("t1", "Ada Lovelace"), testTicket("t2", "Grace Hopper"), testTicket("t3", "Alan Turing", eventDateId = "d2")))
            val checkIns = koin.get<TicketCheckInProcessor>()
            for (id in listOf("t1", "t3", "t2")) {
                checkIns.submitTicket(db.ticketDao().getTicketsForAttendee(id).first().single(), true)
                Thread.sleep(5)
            }
        }
        val model = koin.get<CheckInHistoryModel>()
        awaitMain { model.results.value.isNotEmpty() }
        // t3 was checked in at another date of the event.
        assertEquals(listOf("t2", "t1"), model.results.value.map { it.ticket._id })

        model.searchState.value = model.searchState.value.copy(searchQuery = TextFieldValue("hopper"))
        model.runSearch()
        awaitMain { model.results.value.size == 1 }
        assertEquals("t2", model.results.value.single().checkIn.ticketId)
    }
}
