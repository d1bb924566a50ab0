package com.ixrirel.hosts.services.printing

import android.content.Context
import app.models.EventDocument
import app.models.OrderDocument
import app.models.OrderTotalsV2
import app.models.TicketDocument
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.models.LocalOrderSummaryProvider
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.services.CheckInFilterService
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.signedInAuth
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.FinancialStatus
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.DeviceInfo2
import com.ixrirel.hosts.util.HapticManager
import com.ixrirel.hosts.util.SoundEffects
import device.OrderUrlSignerImpl
import io.ktor.client.HttpClient
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore

/** A receipt for a stored order: its order-page QR URL and the printed receipt built from the local order, tickets and event. */
@RunWith(RobolectricTestRunner::class)
class ReceiptHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase =
        getRoomDatabase(DatabaseFactory(context).create("host-0001", null))

    @After
    fun tearDown() = db.close()

    private fun ticket(id: String, status: TicketStatus) = TicketEntity(
        _id = id, eventId = "e1", orderId = "o1", eventDateId = "d1", status = status,
        firstName = "Ada", lastName = "Lovelace", _fullName = "Ada Lovelace", orderName = "1001",
        ticketTypeId = "tt1", ticketTypeName = "General", checkedIn = false, organisation = null, email = null,
        mobile = null, number = 1, earnings = 25.0, customQrFullCode = null,
        document = TicketDocument(
            _id = id, eventId = "e1", eventDateId = "d1", status = status, orderName = "1001",
            ticketTypeId = "tt1", ticketTypeName = "General", orderId = "o1", number = 1,
            totalsV2 = OrderTotalsV2(total = 25.0, earnings = 25.0),
        ),
    )

    private fun order(id: String, signKey: String?) = OrderEntity(
        _id = id, eventId = "e1", eventDateId = "d1", status = OrderStatus.Complete, earnings = 50.0, donationTotalAfterTax = 0.0,
        firstName = "Ada", lastName = "Lovelace", _fullName = "Ada Lovelace", orderName = "1001",
        organisation = null, email = "ada@example.com", mobile = null, salesChannel = SalesChannel.BoxOffice, deviceId = null,
        completedAt = "2027-03-06T09:00:00.000Z", lastFour = null,
        document = OrderDocument(
            _id = id, orderName = "1001", status = OrderStatus.Complete, paymentGateway = "cash", currency = "AUD",
            financialStatus = FinancialStatus.values().first(), manualOrder = false,
            totalsV2 = OrderTotalsV2(total = 52.0, earnings = 50.0, bookingFees = 2.0, tax = 4.73, taxName = "GST"),
        ).copy(signKey = signKey),
    )

    @Test
    fun receiptForAStoredOrderCarriesItsTicketsTotalsAndOrderPageQr() = runBlocking {
        val configStore = ConfigStore(context)
        val user = LoggedInUserState(signedInAuth(context, configStore), configStore)
        val selected = SelectedEventState().apply { selectEvent("e1", "d1", "AU", "gala") }
        val haptics = HapticManager(context)
        val environment = EnvironmentService(configStore)
        val eventService = EventService(
            db.eventDao(), db.ticketDao(), db.ticketDao2(), db.checkInTransactionDao(), db.scanningMessageDao(),
            user, haptics, AudioPlayer(SoundEffects(context), db.settingsDao(), user, haptics), selected, DeviceInfo2(context),
            CheckInFilterService(db.eventDao(), db.checkInFilterDao(), user, selected),
            HostApiClient(HttpClient(), environment, selected),
        )
        db.eventDao().insertEvents(listOf(EventEntity("e1", user.requireUserId(), "Gala", null, false, EventDocument("e1", mutableListOf(), "Gala", null))))
        db.eventDao().insertDates(listOf(EventDateEntity("d1", "e1", "2027-03-06T08:00:00.000Z", "2027-03-06T13:00:00.000Z", false, false)))
        db.ticketDao2().insertOrders(listOf(order("o1", null), order("o2", "sign-key")))
        db.ticketDao().insertTickets(listOf(ticket("t1", TicketStatus.Complete), ticket("t2", TicketStatus.Complete), ticket("t3", TicketStatus.Cancelled)))
        val helper = ReceiptHelper(db.ticketDao2(), eventService, selected, environment, ReceiptPrinter, OrderUrlSignerImpl())

        val orderPage = "${environment.getEnvironment().getEventsUrl(environment.getBranchPrNumber())}/gala/au/o1/complete"
        assertEquals(orderPage, helper.buildOrderQrUrl("o1", null))
        assertEquals("https://given.example/x", helper.buildOrderQrUrl("o1", "https://given.example/x"))
        assertTrue(helper.buildOrderQrUrl("o2", null).matches(Regex(".*/gala/au/o2/complete\\?signature=[0-9a-f]{64}")))

        assertTrue(helper.buildReceiptContent(ReceiptType.RECEIPT_WITH_ORDER_QR).elements.isEmpty())
        coroutineScope { helper.collectReceiptData(this, "o1", 60.0, LocalOrderSummaryProvider(db.ticketDao2(), db.eventDao()), null) }

        val withOrderQr = helper.buildReceiptContent(ReceiptType.RECEIPT_WITH_ORDER_QR)
        val lines = withOrderQr.elements.filterIsInstance<TextPrintCommand>().map { it.text }
        assertTrue(lines.contains("Gala"))
        assertTrue(lines.single { it.startsWith("2x General") }.endsWith("50.00"))
        assertTrue(lines.single { it.startsWith("TOTAL:") }.endsWith("52.00"))
        assertTrue(lines.single { it.startsWith("Change:") }.endsWith("8.00"))
        assertEquals(listOf(orderPage), withOrderQr.elements.filterIsInstance<QrCodePrintCommand>().map { it.data })
        val cards = helper.buildReceiptContent(ReceiptType.RECEIPT_WITH_TICKET_QRS).elements.filterIsInstance<TicketCard>()
        assertEquals(2, cards.size)
        assertTrue(cards.all { it.qrData.contains("\"eventId\":\"e1\"") })
    }
}
