package com.ixrirel.hosts.models

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.sync.schemas.FinancialStatus
import app.models.OrderDocument
import app.models.OrderTotalsV2
import app.models.TicketDocument
import appmodules.FeatureModules
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import com.ixrirel.hosts.sync.schemas.TicketStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** The check-in history (D5) through CheckInHistoryModel as Koin builds it, over check-ins made by the real EventService. */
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

    private fun ticket(id: String, name: String, eventDateId: String = "d1") = TicketEntity(
        _id = id, eventId = "e1", orderId = "o1", eventDateId = eventDateId, status = TicketStatus.Complete,
        firstName = name.substringBefore(' '), lastName = name.substringAfter(' '), _fullName = name, orderName = "1001",
        ticketTypeId = "tt1", ticketTypeName = "General", checkedIn = false, organisation = null, email = null,
        mobile = null, number = 1, earnings = 10.0, customQrFullCode = null,
        document = TicketDocument(
            _id = id, eventId = "e1", eventDateId = eventDateId, status = TicketStatus.Complete, orderName = "1001",
            ticketTypeId = "tt1", ticketTypeName = "General", orderId = "o1", number = 1,
            totalsV2 = OrderTotalsV2(total = 10.0, earnings = 10.0),
        ),
    )

    private fun order() = OrderEntity(
        _id = "o1", eventId = "e1", eventDateId = "d1", status = OrderStatus.Complete, earnings = 20.0, donationTotalAfterTax = 0.0,
        firstName = "Ada", lastName = "Lovelace", _fullName = "Ada Lovelace", orderName = "1001",
        organisation = null, email = null, mobile = null, salesChannel = SalesChannel.BoxOffice, deviceId = null,
        completedAt = "2027-03-06T09:00:00.000Z", lastFour = null,
        document = OrderDocument(
            _id = "o1", orderName = "1001", status = OrderStatus.Complete, paymentGateway = "cash", currency = "AUD",
            financialStatus = FinancialStatus.values().first(), manualOrder = false, totalsV2 = OrderTotalsV2(total = 20.0, earnings = 20.0),
        ),
    )

    @Test
    fun historyListsThisDatesCheckInsNewestFirstAndSearches() {
        runBlocking {
            koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
            koin.get<SelectedEventState>().selectEvent("e1", "d1", "AU", "gala")
            db.ticketDao2().insertOrders(listOf(order()))
            db.ticketDao().insertTickets(listOf(ticket("t1", "Ada Lovelace"), ticket("t2", "Grace Hopper"), ticket("t3", "Alan Turing", eventDateId = "d2")))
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
