package com.ixrirel.hosts.screens

import app.models.AppProfile
import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.observeSettings
import com.ixrirel.hosts.models.eventWithDates
import com.ixrirel.hosts.models.testTicket
import com.ixrirel.hosts.screens.event.DeleteAccountReasonSheet
import com.ixrirel.hosts.screens.event.EventScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.AppProfileFilterType
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The settings screen in MainActivity, opened from the event home's options menu with the
 * app profile "Front door" chosen: its toggles are stored, clear event data empties the
 * event, clear all data wipes the tables and signs out, and log out returns to sign-in; the
 * delete-account sheet it opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-hdpi")
class SettingsScreensTest : AppTest() {
    private fun AppDriver.waitUntil(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited < 15_000) { waitFor(200); waited += 200 }
        assertTrue(visibleTexts().toString(), condition())
    }

    /** Signs the organiser in with the gala's first date and its profile ap-door selected and one ticket stored, and opens the settings from the event home. */
    private fun openSettings(): AppDatabase {
        driver.start()
        val koin = GlobalContext.get()
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        val db = koin.get<AppDatabase>()
        runBlocking {
            koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
            val event = eventWithDates("ev-gala", "uid-organiser").first
            val profile = AppProfile("ap-door", "Front door", "1234", AppProfileFilterType.TicketTypes, emptyList(), true)
            db.eventDao().insertEvents(listOf(event.copy(document = event.document.copy(appProfiles = mutableListOf(profile)))))
            db.eventDao().insertDates(listOf(EventDateEntity("d-gala-1", "ev-gala", "2027-03-06T08:00:00.000Z", "2027-03-06T13:00:00.000Z", false, false)))
            db.ticketDao().insertTickets(listOf(testTicket("t-1001-1", "Priya Patel", "d-gala-1", "o-1001", "ev-gala")))
        }
        koin.get<SelectedEventState>().secondarySelection.value = "ap-door"
        koin.get<NavigationEmitter>().push(EventScreen())
        driver.waitUntil { "Options" in driver.visibleTexts() }
        driver.tap("Options")
        driver.tap("Settings")
        driver.waitUntil { "Disable audio feedback" in driver.visibleTexts() }
        return db
    }

    private fun AppDatabase.ticketCount() = runBlocking { ticketDao().getTicketsForAttendee("t-1001-1").first().size }

    @Test
    fun togglesAreStoredClearEventDataEmptiesTheEventAndLogOutReturnsToSignIn() {
        val db = openSettings()
        driver.waitUntil { "Front door" in driver.visibleTexts() }
        driver.tap("Disable audio feedback")
        driver.waitUntil { runBlocking { db.settingsDao().observeSettings("uid-organiser").first() }?.disableAudioFeedback == true }

        driver.tap("Clear event data")
        driver.tap("Clear data")
        driver.waitUntil { db.ticketCount() == 0 }
        driver.screenshot(java.io.File("target/screens"), "settings")

        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            driver.tap("Log out (organiser@example.com)")
            driver.tap("Log out")
            driver.waitUntil { "Email address" in driver.visibleTexts() }
        } finally { Thread.currentThread().uncaughtExceptionHandler = handler }
        assertEquals(emptyList<Throwable>(), thrown)
        assertEquals(null, GlobalContext.get().get<AuthService>().getCurrentUserOrNull())
    }

    @Test
    fun clearAllDataWipesTheTablesAndSignsOut() {
        val db = openSettings()
        driver.tap("Clear all data")
        driver.tap("Clear data")
        driver.waitUntil { "Email address" in driver.visibleTexts() && db.ticketCount() == 0 }
        assertEquals(null, runBlocking { db.eventDao().getEventById("ev-gala").first() })
    }

    /** The delete-account sheet sends the reason; an organiser whose events sold tickets waits for review, then logs out. */
    @Test
    fun deleteAccountSheetSendsTheReasonAndShowsThePendingReview() {
        driver.start()
        val koin = GlobalContext.get()
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        koin.get<NavigationEmitter>().showSheet(DeleteAccountReasonSheet())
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
