package com.ixrirel.hosts.services

import android.content.Context
import app.models.EventDocument
import app.models.OrderDocument
import app.models.OrderTotalsV2
import app.models.ScanningMessageAppliesTo
import app.models.ScanningMessageDocument
import app.models.TicketDocument
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.ScanningMessageEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.FinancialStatus
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import com.ixrirel.hosts.sync.schemas.ScanningMessageAppliesToType
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.DeviceInfo2
import com.ixrirel.hosts.util.HapticManager
import com.ixrirel.hosts.util.SoundEffects
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore

/** Check-in through EventService as the app joins it: the ticket row, the queued transaction, secondary QR pairing, filters, messages. */
@RunWith(RobolectricTestRunner::class)
class EventServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase =
        getRoomDatabase(DatabaseFactory(context).create("host-0001", null))
    private val selected = SelectedEventState().apply { selectEvent("e1", "d1", "AU", "gala") }
    private lateinit var user: LoggedInUserState

    @After
    fun tearDown() = db.close()

    private suspend fun eventService(): EventService {
        val configStore = ConfigStore(context)
        user = LoggedInUserState(signedInAuth(context, configStore), configStore)
        val haptics = HapticManager(context)
        return EventService(
            db.eventDao(), db.ticketDao(), db.ticketDao2(), db.checkInTransactionDao(), db.scanningMessageDao(),
            user, haptics, AudioPlayer(SoundEffects(context), db.settingsDao(), user, haptics), selected, DeviceInfo2(context),
            CheckInFilterService(db.eventDao(), db.checkInFilterDao(), user, selected),
            HostApiClient(HttpClient(), EnvironmentService(configStore), selected),
        )
    }

    private fun ticket(id: String, ticketTypeId: String = "tt1", eventDateId: String = "d1", customQr: String? = null) = TicketEntity(
        _id = id, eventId = "e1", orderId = "o1", eventDateId = eventDateId, status = TicketStatus.Complete,
        firstName = "Ada", lastName = "Lovelace", _fullName = "Ada Lovelace", orderName = "1001",
        ticketTypeId = ticketTypeId, ticketTypeName = ticketTypeId, checkedIn = false, organisation = null, email = null,
        mobile = null, number = 1, earnings = 10.0, customQrFullCode = customQr,
        document = TicketDocument(
            _id = id, eventId = "e1", eventDateId = eventDateId, status = TicketStatus.Complete, orderName = "1001",
            ticketTypeId = ticketTypeId, ticketTypeName = ticketTypeId, orderId = "o1", number = 1,
            totalsV2 = OrderTotalsV2(total = 10.0, earnings = 10.0),
        ),
    )

    private suspend fun stored(id: String) = db.ticketDao().getTicketsForAttendee(id).first().single()

    @Test
    fun checkInMarksTheTicketAndQueuesATransaction() = runBlocking {
        val processor: TicketCheckInProcessor = eventService()
        db.ticketDao().insertTicket(ticket("t1"))

        processor.submitTicket(stored("t1"), true)

        val row = stored("t1")
        assertTrue(row.isCheckedIn)
        assertEquals(true, row.document.checkIn?.checkedIn)
        assertEquals(user.requireUserId(), row.document.checkIn?.userId)
        val queued = db.checkInTransactionDao().getPendingCheckIns(user.requireUserId()).single()
        assertEquals("t1", queued.ticketId)
        assertEquals("d1", queued.eventDateId)
        assertTrue(queued.checkedIn)

        processor.submitTicket(row, false)
        assertFalse(stored("t1").isCheckedIn)
        assertEquals(listOf(true, false), db.checkInTransactionDao().getPendingCheckIns(user.requireUserId()).map { it.checkedIn })
    }

    @Test
    fun secondaryQrPairingRefusesBadOrTakenCodesAndChecksInOnSuccess() = runBlocking {
        val service = eventService()
        db.ticketDao().insertTickets(listOf(ticket("t1"), ticket("t2", customQr = "HTIX:/taken")))

        assertEquals(ScanUnknown, service.pairSecondaryQrAndCheckIn(stored("t1"), "not-a-ticket-code"))
        assertEquals(ScanInvalid, service.pairSecondaryQrAndCheckIn(stored("t1"), "HTIX:/taken"))
        assertFalse(stored("t1").isCheckedIn)

        assertEquals(ScanAllowed, service.pairSecondaryQrAndCheckIn(stored("t1"), "HTIX:/wristband-7"))
        val paired = stored("t1")
        assertTrue(paired.isCheckedIn)
        assertEquals("HTIX:/wristband-7", paired.customQrFullCode)
        assertEquals("wristband-7", paired.document.customQrCodeData?.code)
        assertEquals("t1", db.ticketDao().getTicketByQrCode("e1", "d1", "HTIX:/wristband-7")?.ticketId)

        assertEquals(ScanDuplicate, service.pairSecondaryQrAndCheckIn(paired, "HTIX:/wristband-8"))
    }

    @Test
    fun orderTicketsFollowTheCheckInFilter() = runBlocking {
        val service = eventService()
        val uid = user.requireUserId()
        db.eventDao().insertEvents(listOf(EventEntity("e1", uid, "Gala", null, false, EventDocument("e1", mutableListOf(), "Gala", null))))
        db.ticketDao2().insertOrders(listOf(order()))
        db.ticketDao().insertTickets(listOf(ticket("t1", "tt1"), ticket("t2", "tt2")))

        assertEquals(2, service.observeOrderAndTicketsWithCheckInFilters("o1").first()!!.tickets.size)
        db.checkInFilterDao().replaceAllWithTicketTypeFilters(uid, "e1", listOf("tt2"))
        assertEquals(listOf("t2"), service.observeOrderAndTicketsWithCheckInFilters("o1").first()!!.tickets.map { (it as TicketEntity).ticketId })
    }

    @Test
    fun scanningMessagesMatchTheTicketsDateAndTarget() = runBlocking {
        val service = eventService()
        fun message(id: String, dates: List<String>?, appliesTo: ScanningMessageAppliesTo?) =
            ScanningMessageEntity(id, "e1", ScanningMessageDocument(id, "e1", dates, "Note", "Text $id", appliesTo))
        db.scanningMessageDao().upsertMessages(listOf(
            message("all", null, ScanningMessageAppliesTo(type = ScanningMessageAppliesToType.All)),
            message("other-date", listOf("d2"), ScanningMessageAppliesTo(type = ScanningMessageAppliesToType.All)),
            message("vip", listOf("d1"), ScanningMessageAppliesTo(ticketTypeIds = listOf("tt-vip"), type = ScanningMessageAppliesToType.TicketType)),
            message("mine", null, ScanningMessageAppliesTo(ticketIds = listOf("t1"), type = ScanningMessageAppliesToType.Custom)),
            message("untargeted", null, null),
        ))

        assertEquals(setOf("all", "mine"), service.getScanningMessagesForAttendee(ticket("t1")).map { it._id }.toSet())
        assertEquals(setOf("all", "vip"), service.getScanningMessagesForAttendee(ticket("t9", "tt-vip")).map { it._id }.toSet())
    }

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
}
