package com.ixrirel.hosts.screens

import app.models.OrderDocument
import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import app.models.OrderTotalsV2
import app.models.TicketDocument
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.screens.event.CheckInHistoryScreen
import com.ixrirel.hosts.screens.event.PrinterSettingsScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.printing.DiscoveredPrinter
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.PrintOutputFormat
import com.ixrirel.hosts.services.printing.PrinterInterfaceType
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.FinancialStatus
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The check-in history (D5) and printer settings (G1) screens in MainActivity. The event home that
 * opens them waits in src/pending, so they are pushed through the app's NavigationEmitter.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventSettingsScreensTest : AppTest() {
    private fun ticket(id: String, name: String) = TicketEntity(
        _id = id, eventId = "ev-gala", orderId = "o-1001", eventDateId = "d-gala-1", status = TicketStatus.Complete,
        firstName = name.substringBefore(' '), lastName = name.substringAfter(' '), _fullName = name, orderName = "1001",
        ticketTypeId = "tt1", ticketTypeName = "General", checkedIn = false, organisation = null, email = null,
        mobile = null, number = 1, earnings = 10.0, customQrFullCode = null,
        document = TicketDocument(
            _id = id, eventId = "ev-gala", eventDateId = "d-gala-1", status = TicketStatus.Complete, orderName = "1001",
            ticketTypeId = "tt1", ticketTypeName = "General", orderId = "o-1001", number = 1,
            totalsV2 = OrderTotalsV2(total = 10.0, earnings = 10.0),
        ),
    )

    private fun order() = OrderEntity(
        _id = "o-1001", eventId = "ev-gala", eventDateId = "d-gala-1", status = OrderStatus.Complete, earnings = 20.0, donationTotalAfterTax = 0.0,
        firstName = "Priya", lastName = "Patel", _fullName = "Priya Patel", orderName = "1001",
        organisation = null, email = null, mobile = null, salesChannel = SalesChannel.BoxOffice, deviceId = null,
        completedAt = "2027-03-06T09:00:00.000Z", lastFour = null,
        document = OrderDocument(
            _id = "o-1001", orderName = "1001", status = OrderStatus.Complete, paymentGateway = "cash", currency = "AUD",
            financialStatus = FinancialStatus.values().first(), manualOrder = false, totalsV2 = OrderTotalsV2(total = 20.0, earnings = 20.0),
        ),
    )

    private fun AppDriver.waitForText(text: String, present: Boolean = true) {
        var waited = 0
        while ((text in visibleTexts()) != present && waited < 15_000) { waitFor(200); waited += 200 }
        assertTrue(visibleTexts().toString(), (text in visibleTexts()) == present)
    }

    @Test
    fun checkInHistoryListsAndSearchesTheCheckInsAndPrinterSettingsForgetsAPrinter() {
        driver.start()
        val koin = GlobalContext.get()
        val navigation = koin.get<NavigationEmitter>()
        runBlocking {
            koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
            koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
            val db = koin.get<AppDatabase>()
            // The history searches the check-ins joined to their orders.
            db.ticketDao2().insertOrders(listOf(order()))
            db.ticketDao().insertTickets(listOf(ticket("t-1001-1", "Priya Patel"), ticket("t-1002-1", "Tom Nguyen")))
            for (id in listOf("t-1001-1", "t-1002-1")) {
                koin.get<TicketCheckInProcessor>().submitTicket(db.ticketDao().getTicketsForAttendee(id).first().single(), true)
            }
        }

        navigation.replaceWith(CheckInHistoryScreen())
        driver.waitForText("Tom Nguyen")
        assertTrue(driver.visibleTexts().toString(), "Priya Patel" in driver.visibleTexts() && "General · Checked in" in driver.visibleTexts())
        driver.type("Search check-ins", "nguyen")
        driver.waitForText("Priya Patel", present = false)
        assertTrue("Tom Nguyen" in driver.visibleTexts())
        driver.screenshot(java.io.File("target/screens"), "check-in-history")

        runBlocking {
            koin.get<PrinterSettingsService>().rememberPrinters(listOf(PrintDestination(DiscoveredPrinter("usb-1", "TM-T20", PrinterInterfaceType.USB), PrintOutputFormat.THERMAL_ROLL, "TM-T20 receipt")))
        }
        navigation.replaceWith(PrinterSettingsScreen())
        driver.waitForText("TM-T20")
        driver.tap("Forget")
        driver.waitForText("TM-T20", present = false)
        driver.screenshot(java.io.File("target/screens"), "printers")
    }
}
