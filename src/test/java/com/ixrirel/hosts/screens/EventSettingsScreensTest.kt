package com.ixrirel.hosts.screens

import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.models.testOrder
import com.ixrirel.hosts.models.testTicket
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
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import printer.NetworkPrinter

/**
 * The check-in history and printer settings screens in MainActivity. The event home that
 * opens them waits in src/pending, so they are pushed through the app's NavigationEmitter.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventSettingsScreensTest : AppTest() {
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
            db.ticketDao2().insertOrders(listOf(testOrder("o-1001", "Priya Patel", "ev-gala", "d-gala-1")))
            db.ticketDao().insertTickets(listOf("t-1001-1" to "Priya Patel", "t-1002-1" to "Tom Nguyen").map { (id, name) -> testTicket(id, name, "d-gala-1", "o-1001", "ev-gala") })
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

        // The screen's opening scan replaces its list with what it finds (the network printer on this
        // machine); a printer remembered after it comes in through the stored printers.
        val printer = NetworkPrinter.start(RuntimeEnvironment.getApplication(), java.io.File.createTempFile("printer", ".bin"))
        try {
            navigation.replaceWith(PrinterSettingsScreen())
            driver.waitForText("Scanning for printers")
            driver.waitForText(NetworkPrinter.NAME)
            runBlocking {
                koin.get<PrinterSettingsService>().rememberPrinters(listOf(PrintDestination(DiscoveredPrinter("usb-1", "TM-T20", PrinterInterfaceType.USB), PrintOutputFormat.THERMAL_ROLL, "TM-T20 receipt")))
            }
            driver.waitForText("TM-T20")
            driver.tap("Forget")
            driver.waitForText("TM-T20", present = false)
            driver.waitForText(NetworkPrinter.NAME)
        } finally {
            printer.stop()
        }
        driver.screenshot(java.io.File("target/screens"), "printers")
    }
}
