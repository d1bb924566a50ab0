package com.ixrirel.hosts.db

import androidx.room.util.performSuspending
import android.content.Context
import app.models.EventDate
import app.models.EventDocument
import app.models.OrderDocument
import app.models.OrderTotalsV2
import com.ixrirel.hosts.sync.schemas.FinancialStatus
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Event search after a sync, and order totals/search, on a real Room database. */
@RunWith(RobolectricTestRunner::class)
class EventAndOrderQueriesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = getRoomDatabase(DatabaseFactory(context).create("user-q", null))
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun event(id: String, name: String, vararg ends: String) = EventDocument(
        id, ends.mapIndexed { i, end -> EventDate("$id-d$i", end.replaceRange(0, 4, "2000"), end) }.toMutableList(), name, null,
    )

    @Test
    fun syncedEventsSplitIntoUpcomingAndPast() = runBlocking {
        val dao = db.eventDao()
        dao.insertEventsWithDates("u1", listOf(
            event("e1", "Summer Fair", "2099-03-01T17:00:00.000Z"),
            event("e2", "Winter Fair", "2001-03-01T17:00:00.000Z"),
            event("e3", "Both", "2002-01-01T17:00:00.000Z", "2098-01-01T17:00:00.000Z"),
            event("e4", "Archived", "2099-01-01T17:00:00.000Z").copy(isArchived = true),
        ))
        dao.insertEventsWithDates("u2", listOf(event("e5", "Other user", "2099-01-01T17:00:00.000Z")))

        val upcoming = withContext(Dispatchers.IO) { dao.searchActiveEvents("u1", "") }
        val past = withContext(Dispatchers.IO) { dao.searchPastEvents("u1", "") }
        // Soonest remaining end first; an event with past and upcoming dates is in both lists.
        assertEquals(listOf("e3", "e1"), upcoming.map { it.event._id })
        assertEquals(listOf("e3", "e2"), past.map { it.event._id })
        assertEquals(2, upcoming.first().dates.size)
        assertEquals(listOf("e1"), withContext(Dispatchers.IO) { dao.searchActiveEvents("u1", "fair") }.map { it.event._id })

        // A re-synced event keeps only the dates it still has; a deleted date no longer matches.
        val resynced = event("e3", "Both", "2002-01-01T17:00:00.000Z")
        dao.insertEventsWithDates("u1", listOf(resynced))
        assertEquals(listOf("e3-d0"), dao.getEventById("e3").first()!!.dates.map { it._id })
        assertEquals(listOf("e1"), withContext(Dispatchers.IO) { dao.searchActiveEvents("u1", "") }.map { it.event._id })

        // Clearing the events takes their dates with them.
        dao.clear()
        assertTrue(dao.observeEventDates("e1").first().isEmpty())
    }

    private fun order(id: String, status: OrderStatus, earnings: Double, device: String?, name: String = "Ada Lovelace") = OrderEntity(
        _id = id, eventId = "e1", eventDateId = "d1", status = status, earnings = earnings, donationTotalAfterTax = 1.5,
        firstName = name.substringBefore(' '), lastName = name.substringAfter(' '), _fullName = name, orderName = name,
        organisation = null, email = null, mobile = null, salesChannel = SalesChannel.BoxOffice, deviceId = device,
        completedAt = "2026-03-01T10:0$id:00.000Z", lastFour = null,
        document = OrderDocument(
            _id = id, orderName = name, status = status, paymentGateway = "cash", currency = "AUD",
            financialStatus = FinancialStatus.values().first(), manualOrder = false, totalsV2 = OrderTotalsV2(total = earnings, earnings = earnings),
        ),
    )

    @Test
    fun orderTotalsCountCompleteOrdersAndSearchFiltersByDevice() = runBlocking {
        val dao = db.ticketDao2()
        performSuspending(db, false, true) { connection ->
            listOf(
                order("1", OrderStatus.Complete, 20.0, "door-1"),
                order("2", OrderStatus.Complete, 30.0, "door-2", name = "Grace Hopper"),
                order("3", OrderStatus.Pending, 99.0, "door-1"),
            ).forEach { dao.insertAdapter.insert(connection, it) }
        }
        val totals = performSuspending(db, true, false) { OrderTotalsQuery("e1", "d1", dao, OrderStatus.Complete, 1).invoke(it) } as OrderEarningsTotal
        val donations = performSuspending(db, true, false) { OrderTotalsQuery("e1", "d1", dao, OrderStatus.Complete, 0).invoke(it) } as OrderDonationTotal
        assertEquals(50.0, totals.totalEarnings, 0.0)
        assertEquals(2, totals.orderCount)
        assertEquals(3.0, donations.totalDonations, 0.0)

        fun search(device: String?, text: String, ascending: Boolean) = runBlocking {
            performSuspending(db, true, false) {
                OrderSearchQuery("e1", "d1", dao, OrderStatus.Complete, SalesChannel.BoxOffice, device, text, ascending).invoke(it)
            }.map { it._id }
        }
        assertEquals(listOf("2", "1"), search(null, "", ascending = false))
        assertEquals(listOf("1"), search("door-1", "", ascending = true))
        assertEquals(listOf("2"), search(null, "grace", ascending = true))
        assertTrue(search("door-3", "", ascending = true).isEmpty())

        val withTickets = performSuspending(db, true, false) { OrderLookup("2", dao, 1).invoke(it) } as OrderAndTickets
        assertEquals("Grace Hopper", withTickets.order._fullName)
        assertTrue(withTickets.tickets.isEmpty())

        // An order sync that starts over for the date removes its orders first.
        dao.deleteByEventDate("e1", "d1")
        assertEquals(0, dao.observeOrderTotals("e1", "d1", OrderStatus.Complete).first().orderCount)
    }
}
