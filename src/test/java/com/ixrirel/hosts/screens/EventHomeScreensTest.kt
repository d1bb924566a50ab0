package com.ixrirel.hosts.screens

import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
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
 * The way into an event through MainActivity: the event's dates (C2), the date's sync (B2), the app
 * profile and its PIN (C3) and the event home with its tabs, left again (C4).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventHomeScreensTest : AppTest() {
    private val koin get() = GlobalContext.get()

    private fun AppDriver.waitForText(text: String, present: Boolean = true) {
        var waited = 0
        while ((text in visibleTexts()) != present && waited < 20_000) { waitFor(200); waited += 200 }
        assertTrue(visibleTexts().toString(), (text in visibleTexts()) == present)
    }

    /** Signs the organiser in and opens the dates of [eventName] from the synced event list. */
    private fun openDates(eventName: String) {
        driver.start()
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        koin.get<NavigationEmitter>().replaceWith(SyncUserScreen())
        driver.waitForText(eventName)
        driver.tap(eventName)
    }

    @Test
    fun pickingADateSelectsItAndSyncsItsOrders() {
        openDates("Night Market")
        driver.waitForText("0 sold · 0.0")
        driver.tap("0 sold · 0.0")
        // The event without app profiles opens its home once the date's orders are synced.
        driver.waitForText("Night Market")
        val selected = koin.get<SelectedEventState>().getSelectedEvent()
        assertEquals("ev-market" to "d-market-1", selected?.eventId to selected?.eventDateId)
        driver.waitForText("Scan")
    }

    @Test
    fun theEventHomeShowsItsTabsAndLeavingItStopsTheEvent() {
        openDates("Night Market")
        driver.waitForText("0 sold · 0.0")
        driver.tap("0 sold · 0.0")
        driver.waitForText("Scan")
        assertTrue(driver.visibleTexts().toString(), listOf("Night Market", "Scan", "Sell").all { it in driver.visibleTexts() })
        driver.screenshot(java.io.File("target/screens"), "event-home")

        driver.tap("Close")
        driver.waitForText("Scan", present = false)
        assertNull(koin.get<SelectedEventState>().getSelectedEvent())
    }

    @Test
    fun aProfileIsUnlockedByItsPinAndAWrongPinIsRefused() {
        openDates("Harbour Gala Night")
        driver.waitForText("Front door")
        driver.tap("Front door")
        repeat(4) { driver.tap("9") }
        driver.waitForText("Incorrect PIN")
        assertNull(koin.get<SelectedEventState>().secondarySelection.value)

        "1234".forEach { driver.tap(it.toString()) }
        driver.waitForText("Scan")
        assertEquals("ap-door", koin.get<SelectedEventState>().secondarySelection.value)
    }
}
