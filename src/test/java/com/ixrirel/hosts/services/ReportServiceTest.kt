package com.ixrirel.hosts.services

import android.content.Context
import appmodules.AppModules
import appmodules.FeatureModules
import app.models.EventDocument
import app.models.OrderTotalsV2
import app.models.ReportingGroup
import app.models.TicketDocument
import app.models.TicketType2
import androidx.room.util.performSuspending
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.CheckInRecord
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.db.DeviceTotal
import com.ixrirel.hosts.db.ReportFilterDao
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.DeviceCheckInsReport
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.TicketStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Sales and Device tabs, from the Koin-built ReportService over a real database, with and without report filters. */
@RunWith(RobolectricTestRunner::class)
class ReportServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val koin = koinApplication {
        androidContext(context)
        modules(
            app.di.appModule, AppModules.appModule, FeatureModules.dataModule, FeatureModules.domainModule,
            module { single { DatabaseFactory(context).create("host-0001", null) } },
        )
    }.koin
    private val db: AppDatabase = koin.get()
    private val filters = koin.get<ReportFilterDao>()
    private lateinit var uid: String
    private lateinit var service: ReportService

    @Before
    fun setUp() = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword("host@example.com", "host-pass-1")
        uid = koin.get<LoggedInUserState>().requireUserId()
        koin.get<SelectedEventState>().selectEvent("e1", "d1", "AU", "gala")
        val event = EventDocument("e1", mutableListOf(), "Gala", null).copy(
            ticketTypes = mutableListOf(
                TicketType2("adult", "Adult", 10.0, null, false, false, false),
                TicketType2("vip", "VIP", 5.0, null, false, false, false),
                TicketType2("gift", "Donation", 0.0, null, false, false, true),
            ),
            reportingGroups = mutableListOf(ReportingGroup("g-adult", "Adults", listOf("adult")), ReportingGroup("g-vip", "Guests", listOf("vip"))),
        )
        db.eventDao().insertEventsWithDates(uid, listOf(event))
        insertTickets(
            ticket("t1", "adult", TicketStatus.Complete, 20.0),
            ticket("t2", "adult", TicketStatus.Complete, 20.0),
            ticket("t3", "vip", TicketStatus.Complete, 50.0),
            ticket("t4", "vip", TicketStatus.Pending, 50.0),
            ticket("t5", "adult", TicketStatus.Complete, 20.0, dateId = "d2"),
        )
        service = koin.get()
    }

    @After
    fun tearDown() {
        db.close()
        koin.close()
    }

    private fun ticket(id: String, type: String, status: TicketStatus, earnings: Double, dateId: String = "d1") = TicketEntity(
        _id = id, eventId = "e1", orderId = "o-$id", eventDateId = dateId, status = status,
        firstName = "Ada", lastName = "Lovelace", _fullName = "Ada Lovelace", orderName = "Ada Lovelace",
        ticketTypeId = type, ticketTypeName = type.uppercase(), checkedIn = null, organisation = null, email = null,
        mobile = null, number = 1, earnings = earnings, customQrFullCode = null,
        document = TicketDocument(
            _id = id, eventId = "e1", eventDateId = dateId, status = status, orderName = "Ada Lovelace",
            ticketTypeId = type, ticketTypeName = type.uppercase(), orderId = "o-$id", number = 1,
            totalsV2 = OrderTotalsV2(total = earnings, earnings = earnings),
        ),
    )

    private fun insertTickets(vararg tickets: TicketEntity) = runBlocking {
        val dao = db.ticketDao()
        performSuspending(db, false, true) { connection -> tickets.forEach { dao.insertAdapterInsertAdapter.insert(connection, it) } }
    }

    private suspend fun checkIn(ticketId: String, checkedIn: Boolean, userId: String = uid, dateId: String = "d1") =
        db.checkInTransactionDao().insertThenUpdateTicket(
            CheckInRecord(userId = userId, eventId = "e1", eventDateId = dateId, ticketId = ticketId, checkedIn = checkedIn, timestamp = 1L, deviceId = "dev", deviceName = "Door"),
        )

    @Test
    fun salesByTicketTypeAndReportingGroupFollowTheFilter() = runBlocking {
        val all = service.getSalesReport()
        // The donation type is left to the donations line; the other date's ticket is not counted.
        assertEquals(listOf("adult" to 2, "vip" to 1), all.byTicketType.map { it.ticketTypeId to it.soldCount })
        assertEquals(40.0, all.byTicketType[0].totalEarnings, 0.0)
        assertEquals(0.2f, all.byTicketType[0].percentage, 0.0001f)
        assertEquals(3, all.total.soldCount)
        assertNull(all.byReportingGroup)

        filters.replaceAllWithTicketTypeFilters(uid, "e1", listOf("vip"))
        val vip = service.getSalesReport()
        assertEquals(listOf("vip"), vip.byTicketType.map { it.ticketTypeId })
        assertEquals(1, vip.total.soldCount)

        filters.replaceAllWithGroupFilters(uid, "e1", listOf("g-adult"))
        val groups = service.getSalesReport().byReportingGroup!!
        // The totals count the ticket types of the chosen groups.
        assertEquals(2, service.getSalesReport().total.soldCount)
        assertEquals(listOf("Adults"), groups.map { it.groupName })
        assertEquals(2, groups[0].soldCount)
        assertEquals(40.0, groups[0].totalEarnings, 0.0)
        assertEquals(10.0, groups[0].totalCapacity, 0.0)
    }

    @Test
    fun deviceTotalsCountOnlyThisUsersCheckInsOfTheDate() = runBlocking {
        checkIn("t1", true)
        checkIn("t1", false)
        checkIn("t1", true)
        checkIn("t3", true)
        checkIn("t2", false)
        checkIn("t2", true, userId = "someone-else")
        checkIn("t5", true, dateId = "d2")

        val all = service.getDeviceCheckInsReport() as DeviceCheckInsReport
        // t2 was checked in by another device, so only its check-out counts here.
        assertEquals(listOf(2, 3, 2), all.total.counts())
        assertEquals(listOf("adult" to listOf(1, 2, 2), "vip" to listOf(1, 1, 0)), all.byTicketType.map { it.ticketTypeId to it.counts() })

        filters.replaceAllWithTicketTypeFilters(uid, "e1", listOf("vip"))
        assertEquals(listOf(1, 1, 0), service.getDeviceTotalWithReportFilters().first().counts())

        filters.replaceAllWithGroupFilters(uid, "e1", listOf("g-adult"))
        val groups = (service.getDeviceCheckInsReport() as DeviceCheckInsReport).byReportingGroup!!
        assertEquals(listOf("Adults" to 1), groups.map { it.groupName to it.checkInTotal })
    }

    private fun DeviceTotal.counts() = listOf(checkInTotal, checkInActions, checkOutActions)
}
