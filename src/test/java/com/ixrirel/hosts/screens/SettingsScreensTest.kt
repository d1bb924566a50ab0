package com.ixrirel.hosts.screens

import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.observeSettings
import com.ixrirel.hosts.models.eventWithDates
import com.ixrirel.hosts.models.testTicket
import com.ixrirel.hosts.screens.event.DeleteAccountReasonSheet
import com.ixrirel.hosts.screens.event.SettingsScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The settings screen (G2) in MainActivity, pushed through the app's NavigationEmitter (the event
 * home that opens it is another part's): its toggles are stored, clear event data empties the
 * event, clear all data wipes the tables and signs out, and log out (A6) returns to sign-in; the
 * delete-account sheet it opens (G5).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreensTest : AppTest() {
    private fun AppDriver.waitUntil(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited < 15_000) { waitFor(200); waited += 200 }
        assertTrue(visibleTexts().toString(), condition())
    }

    /** Signs the organiser in with the gala's first date selected and one ticket stored, and opens the settings. */
    private fun openSettings(): AppDatabase {
        driver.start()
        val koin = GlobalContext.get()
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        val db = koin.get<AppDatabase>()
        runBlocking {
            koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
            db.eventDao().insertEvents(listOf(eventWithDates("ev-gala", "uid-organiser").first))
            db.eventDao().insertDates(listOf(EventDateEntity("d-gala-1", "ev-gala", "2027-03-06T08:00:00.000Z", "2027-03-06T13:00:00.000Z", false, false)))
            db.ticketDao().insertTickets(listOf(testTicket("t-1001-1", "Priya Patel", "d-gala-1", "o-1001", "ev-gala")))
        }
        koin.get<NavigationEmitter>().push(SettingsScreen())
        driver.waitUntil { "Disable audio feedback" in driver.visibleTexts() }
        return db
    }

    private fun AppDatabase.ticketCount() = runBlocking { ticketDao().getTicketsForAttendee("t-1001-1").first().size }

    @Test
    fun togglesAreStoredClearEventDataEmptiesTheEventAndLogOutReturnsToSignIn() {
        val db = openSettings()
        driver.tap("Disable audio feedback")
        driver.waitUntil { runBlocking { db.settingsDao().observeSettings("uid-organiser").first() }?.disableAudioFeedback == true }

        driver.tap("Clear event data")
        driver.tap("Clear data")
        driver.waitUntil { db.ticketCount() == 0 }
        driver.screenshot(java.io.File("target/screens"), "settings")

        driver.tap("Log out (organiser@example.com)")
        driver.tap("Log out")
        driver.waitUntil { "Email address" in driver.visibleTexts() }
        assertEquals(null, GlobalContext.get().get<AuthService>().getCurrentUserOrNull())
    }

    @Test
    fun clearAllDataWipesTheTablesAndSignsOut() {
        val db = openSettings()
        driver.tap("Clear all data")
        driver.tap("Clear data")
        driver.waitUntil { "Email address" in driver.visibleTexts() }
        assertEquals(0, db.ticketCount())
        assertEquals(null, runBlocking { db.eventDao().getEventById("ev-gala").first() })
    }

    /** G5: the delete-account sheet sends the reason; an organiser whose events sold tickets waits for review, then logs out. */
    @Test
    fun deleteAccountSheetSendsTheReasonAndShowsThePendingReview() {
        driver.start()
        val koin = GlobalContext.get()
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        koin.get<NavigationEmitter>().setRoot(DeleteAccountReasonSheet())
        driver.waitUntil { "Why are you deleting your account?" in driver.visibleTexts() }
        driver.type("Why are you deleting your account?", "Moving to another tool")
        driver.tap("Delete account")
        driver.waitUntil { "Request received" in driver.visibleTexts() }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("DELETE /v1/account") })
        driver.screenshot(java.io.File("target/screens"), "delete-account-review")

        driver.tap("Log out")
        driver.waitUntil { "Email address" in driver.visibleTexts() }
    }
}
