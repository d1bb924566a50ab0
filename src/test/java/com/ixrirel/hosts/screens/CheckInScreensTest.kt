package com.ixrirel.hosts.screens

import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.models.testTicket
import com.ixrirel.hosts.screens.event.AttendeeDetailsScreen
import com.ixrirel.hosts.screens.event.CheckInFilterScreen
import com.ixrirel.hosts.screens.event.EventScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.CheckInFilterService
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.EventsSyncService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.publicvalue.multiplatform.qrcode.CameraFrames
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The check-in screens in MainActivity, against the stand-in backend's seed data. The event home
 * that opens them waits in src/pending, so they are pushed through the app's NavigationEmitter.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckInScreensTest : AppTest() {
    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<AppDatabase>()

    private fun AppDriver.waitUntil(what: String, done: () -> Boolean) {
        var waited = 0
        while (!done() && waited < 15_000) { waitFor(200); waited += 200 }
        assertTrue("$what; visible: ${visibleTexts()}", done())
    }

    private fun stored(id: String) = runBlocking { db.ticketDao().getTicketsForAttendee(id).first().single() }

    /** Signs the organiser in at the gala's first date with [tickets] stored, as a sync leaves them. */
    private fun startAtTheGala(vararg tickets: com.ixrirel.hosts.db.TicketEntity) {
        driver.start()
        runBlocking {
            koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
            koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
            db.ticketDao().insertTickets(tickets.toList())
        }
    }

    /** A manual check-in from the attendee details, then unlinking the ticket's wristband QR. */
    @Test
    fun attendeeDetailsChecksInAndUnlinksTheSecondaryQr() {
        startAtTheGala(testTicket("t-1002-1", "Tom Nguyen", "d-gala-1", "o-1002", "ev-gala").copy(customQrFullCode = "WRIST:A7731"))

        koin.get<NavigationEmitter>().replaceWith(AttendeeDetailsScreen("t-1002-1"))
        driver.waitUntil("details shown") { "Tom Nguyen" in driver.visibleTexts() }
        driver.tap("Check in")
        driver.waitUntil("checked in") { stored("t-1002-1").isCheckedIn && "Check-in successful" in driver.visibleTexts() }

        driver.tap("Unlink QR code")
        driver.waitUntil("QR unlinked") { stored("t-1002-1").customQrFullCode == null && "Unlink QR code" !in driver.visibleTexts() }
        assertTrue(server.store.tickets.single { it["_id"].toString().trim('"') == "t-1002-1" }["customQrCodeData"] == null)
        driver.screenshot(File("target/screens"), "attendee-details")
    }

    /** An unlink the server refuses (a ticket it does not know) keeps the wristband QR on the device. */
    @Test
    fun anUnlinkTheServerRefusesKeepsTheSecondaryQr() {
        startAtTheGala(testTicket("t-unknown-1", "Ada Lovelace", "d-gala-1", "o-1002", "ev-gala").copy(customQrFullCode = "WRIST:B1"))

        val unlink = runCatching { runBlocking { koin.get<EventService>().disassociateCustomQrCode(stored("t-unknown-1")) } }

        assertTrue(unlink.isFailure)
        assertEquals("WRIST:B1", stored("t-unknown-1").customQrFullCode)
    }

    /** The event home's Search tab finds an attendee by name and checks them in. */
    @Test
    fun theSearchTabFindsAnAttendeeByNameAndChecksThemIn() {
        startAtTheGala(
            testTicket("t-1001-1", "Priya Patel", "d-gala-1", "o-1001", "ev-gala"),
            testTicket("t-1002-1", "Tom Nguyen", "d-gala-1", "o-1002", "ev-gala"),
        )

        koin.get<NavigationEmitter>().replaceWith(EventScreen())
        driver.waitUntil("event home shown") { "Scan" in driver.visibleTexts() }
        driver.tap("Search")
        driver.type("Search title", "priya")
        driver.waitUntil("only Priya found") { "Priya Patel" in driver.visibleTexts() && "Tom Nguyen" !in driver.visibleTexts() }
        driver.tap("Check In")
        driver.waitUntil("checked in") { stored("t-1001-1").isCheckedIn && "Checked In" in driver.visibleTexts() }
        assertTrue(!stored("t-1002-1").isCheckedIn)
        driver.screenshot(File("target/screens"), "search-check-in")
    }

    /** A VIP ticket needs a wristband QR, so its manual check-in scans one and pairs it. */
    @Test
    fun manualCheckInOfATicketNeedingASecondaryQrPairsTheScannedOne() {
        startAtTheGala(testTicket("t-vip-9", "Ana Silva", "d-gala-1", "o-1002", "ev-gala").copy(ticketTypeId = "tt-vip"))
        syncEvents()

        koin.get<NavigationEmitter>().replaceWith(AttendeeDetailsScreen("t-vip-9"))
        driver.waitUntil("details shown") { "Ana Silva" in driver.visibleTexts() }
        driver.tap("Check in")
        driver.waitUntil("pairing screen shown") { "QR code" in driver.visibleTexts() }
        assertTrue(!stored("t-vip-9").isCheckedIn)
        driver.screenshot(File("target/screens"), "secondary-qr-scan")
        // A camera keeps seeing the wristband: a frame decoded before the screen waits for a scan is
        // shown again.
        repeat(3) {
            if (!stored("t-vip-9").isCheckedIn) {
                driver.activity.runOnUiThread { CameraFrames.clear() }
                driver.waitFor(300)
                driver.scan(File("src/test/steps/qr/wristband-new.png"))
                driver.waitFor(2_000)
            }
        }
        driver.waitUntil("paired and checked in") { stored("t-vip-9").run { isCheckedIn && customQrFullCode == "HTIX:/wristband-77" } }
    }

    private fun syncEvents() = runBlocking {
        val sync = koin.get<EventsSyncService>()
        sync.startSync()
        withTimeout(30_000) { sync.syncStateFlow.first { it.toString().startsWith("Complete") } }
        sync.stopSync()
    }

    /** The check-in filter sheet limits the scanner to the ticket types left ticked. */
    @Test
    fun checkInFilterLimitsTheScannerToTheTickedTicketTypes() {
        startAtTheGala()
        syncEvents()

        koin.get<NavigationEmitter>().showSheet(CheckInFilterScreen())
        driver.waitUntil("ticket types offered") { "VIP" in driver.visibleTexts() && "General Admission" in driver.visibleTexts() }
        assertTrue("donations are not offered", "Donation" !in driver.visibleTexts())
        driver.tap("VIP")
        driver.screenshot(File("target/screens"), "check-in-filter")
        driver.tap("Apply")
        val filter = koin.get<CheckInFilterService>().getEffectiveCheckInTicketTypeIds()
        driver.waitUntil("filter saved") { runBlocking { filter.first() } == listOf("tt-ga") }
    }

    /** The system back over the check-in filter sheet closes the sheet, not the event home beneath. */
    @Test
    fun systemBackClosesTheFilterSheetAndTheEventHomeStays() {
        startAtTheGala()
        syncEvents()

        koin.get<NavigationEmitter>().push(EventScreen())
        driver.waitUntil("scan tab shown") { "Check-in filters" in driver.visibleTexts() }
        driver.tap("Check-in filters")
        driver.waitUntil("filter sheet shown") { "Apply" in driver.visibleTexts() }
        driver.back()
        driver.waitUntil("sheet closed over the event home") { "Apply" !in driver.visibleTexts() && "Check-in filters" in driver.visibleTexts() }
    }

    /** A check-in group limits the scanner to its ticket types. */
    @Test
    fun checkInGroupFilterLimitsTheScannerToTheGroupsTicketTypes() {
        startAtTheGala()
        syncEvents()

        koin.get<NavigationEmitter>().showSheet(CheckInFilterScreen())
        driver.waitUntil("groups offered") { "Check-in groups" in driver.visibleTexts() }
        driver.tap("Check-in groups")
        driver.waitUntil("group shown") { "All guests" in driver.visibleTexts() }
        driver.tap("All guests")
        driver.tap("Apply")
        val filter = koin.get<CheckInFilterService>().getEffectiveCheckInTicketTypeIds()
        driver.waitUntil("group filter saved") { runBlocking { filter.first() }?.toSet() == setOf("tt-ga", "tt-vip") }
    }

    /** The scan overlay's mode opens the check-in mode sheet; in check-out only a checked-in ticket checks out at once. */
    @Test
    fun checkInModeSheetFromTheScanTabSetsCheckOutOnly() {
        startAtTheGala(testTicket("t-1001-1", "Priya Patel", "d-gala-1", "o-1001", "ev-gala").copy(checkedIn = true))
        syncEvents()

        koin.get<NavigationEmitter>().replaceWith(EventScreen())
        driver.waitUntil("scan tab shown") { "Check-in mode: CheckInAndOut" in driver.visibleTexts() }
        driver.tap("Check-in mode: CheckInAndOut")
        driver.waitUntil("mode sheet shown") { "CheckOutOnly" in driver.visibleTexts() }
        driver.tap("CheckOutOnly")
        driver.waitUntil("mode saved") { "Check-in mode: CheckOutOnly" in driver.visibleTexts() }

        driver.scan(File("src/test/steps/qr/ticket-t-1001-1.png"))
        driver.waitUntil("checked out") { !stored("t-1001-1").isCheckedIn && "Check-out successful" in driver.visibleTexts() }
    }

    /** On the event home's Scan tab a ticket's QR checks it in; scanned again, it checks it out. */
    @Test
    fun scanTabChecksATicketInAndOutWhenItIsScannedAgain() {
        startAtTheGala(testTicket("t-1001-1", "Priya Patel", "d-gala-1", "o-1001", "ev-gala"))
        syncEvents()

        koin.get<NavigationEmitter>().replaceWith(EventScreen())
        driver.waitUntil("scan tab shown") { "Scan" in driver.visibleTexts() }
        val ticket = File("src/test/steps/qr/ticket-t-1001-1.png")
        driver.scan(ticket)
        driver.waitUntil("checked in") { stored("t-1001-1").isCheckedIn && "Check-in successful" in driver.visibleTexts() }
        driver.tap("Close")

        driver.activity.runOnUiThread { CameraFrames.clear() }
        driver.waitFor(300)
        driver.scan(ticket)
        driver.waitUntil("checked out") { !stored("t-1001-1").isCheckedIn }
    }
}
