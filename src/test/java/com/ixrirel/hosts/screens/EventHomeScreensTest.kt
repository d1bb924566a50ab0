package com.ixrirel.hosts.screens

import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The way into an event through MainActivity: the event's dates, the date's sync, the app
 * profile and its PIN and the event home with its tabs, left again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventHomeScreensTest : AppTest() {
    private val koin get() = GlobalContext.get()

    /** Waits until a text containing [text] shows (or, with [present] false, none does). */
    private fun AppDriver.waitForText(text: String, present: Boolean = true) {
        fun shown() = visibleTexts().any { text in it }
        var waited = 0
        while (shown() != present && waited < 20_000) { waitFor(200); waited += 200 }
        assertTrue(visibleTexts().toString(), shown() == present)
    }

    /** Signs the organiser in and opens [eventName] from the synced event list, until its [date] shows. */
    private fun openDates(eventName: String, date: String) {
        driver.start()
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        koin.get<NavigationEmitter>().replaceWith(SyncUserScreen())
        driver.waitForText(eventName)
        driver.tap(eventName)
        driver.waitForText(date)
    }

    @Test
    fun theDatesShowTheirSalesAndPickingOneSyncsItsOrders() {
        openDates("Harbour Gala Night", "06 Mar 08:00 am - 01:00 pm")
        driver.waitForText("1 sold · A$45")
        assertTrue(driver.visibleTexts().toString(), "3 sold · A$210" in driver.visibleTexts())
        driver.tap("06 Mar 08:00 am - 01:00 pm")
        // The gala has app profiles, so its synced date goes on to the profile choice.
        driver.waitForText("VIP entrance")
        val selected = koin.get<SelectedEventState>().getSelectedEvent()
        assertEquals("ev-gala" to "d-gala-1", selected?.eventId to selected?.eventDateId)
        // The date's orders are stored (the seed's o-1001), the other date's are not.
        val orders = koin.get<AppDatabase>().ticketDao2()
        runBlocking { assertTrue(orders.getById("o-1001").first() != null && orders.getById("o-1003").first() == null) }
    }

    @Test
    fun theEventHomeShowsItsTabsAndLeavingItStopsTheEvent() {
        // The market has no app profiles: its home opens once the date's orders are synced.
        openDates("Night Market", "10 Apr 05:00 am - 10:00 am")
        driver.tap("10 Apr 05:00 am - 10:00 am")
        driver.waitForText("Night Market")
        assertTrue(driver.visibleTexts().toString(), listOf("Night Market", "Sales", "Scan", "Sell").all { it in driver.visibleTexts() })

        driver.tap("Close")
        driver.waitForText("Scan", present = false)
        assertNull(koin.get<SelectedEventState>().getSelectedEvent())
    }

    @Test
    fun aProfileIsUnlockedByItsPinAndAWrongPinIsRefused() {
        openDates("Harbour Gala Night", "06 Mar 08:00 am - 01:00 pm")
        driver.tap("06 Mar 08:00 am - 01:00 pm")
        driver.waitForText("Front door")
        driver.tap("Front door")
        repeat(4) { driver.tap("9") }
        driver.waitForText("Incorrect PIN")
        assertNull(koin.get<SelectedEventState>().secondarySelection.value)

        "1234".forEach { driver.tap(it.toString()) }
        driver.waitForText("Scan")
        assertEquals("ap-door", koin.get<SelectedEventState>().secondarySelection.value)
        // The Sales tab's earnings by ticket type, from the synced tickets, add up to its Earnings.
        driver.tap("Sales")
        driver.waitForText("2 · AUD 90.00")
        assertTrue(driver.visibleTexts().toString(), listOf("1 · AUD 120.00", "AUD 210.00").all { it in driver.visibleTexts() })
    }

    @Test
    fun theEventHomesMenuOpensSettingsPrintersAndTheHistories() {
        openDates("Night Market", "10 Apr 05:00 am - 10:00 am")
        driver.tap("10 Apr 05:00 am - 10:00 am")
        driver.waitForText("Night Market")
        // Settings and printers are pushed on the event home, Back returns to it.
        for ((entry, shown) in listOf("Settings" to "Clear event data", "Printer settings" to "Printers")) {
            driver.tap("Options")
            driver.tap(entry)
            driver.waitForText(shown)
            driver.tap("Back")
            driver.waitForText("Night Market")
        }
        // The histories open as sheets over it.
        driver.tap("Options")
        driver.tap("Check-in history")
        driver.waitForText("Search check-ins")
        driver.tap("Options")
        driver.tap("Order history")
        driver.waitForText("This device")
    }
}
