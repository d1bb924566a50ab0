package com.ixrirel.hosts

import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.db.EventDao
import com.ixrirel.hosts.screens.ForceUpdateScreen
import com.ixrirel.hosts.screens.InitScreen
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.services.DeepLinkState
import com.ixrirel.hosts.services.EnvironmentService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest : AppTest() {
    @Test
    fun startsThroughHostsAppOnTheInitScreenPointedAtTheLocalBackend() {
        driver.start()

        assertTrue(RuntimeEnvironment.getApplication() is HostsApp)
        // The first screen's start-up check asks the local backend for the app config and leads to
        // the sign-in form.
        var waited = 0
        while ("Email address" !in driver.visibleTexts() && waited < 5_000) { driver.waitFor(100); waited += 100 }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /v1/app-config") })
        assertTrue(driver.visibleTexts().toString(), "Email address" in driver.visibleTexts())
        val environmentService = GlobalContext.get().get<EnvironmentService>()
        assertEquals(Environment.LOCAL, environmentService.environment)
        assertEquals(server.baseUrl, environmentService.currentEnvironment.getAppHostApiUrl(null))
    }

    /**
     * The first screens the start-up check leads to, reached through the real navigation (the
     * emitter InitModel uses and the root's NavigationConsumer).
     */
    @Test
    fun theSignInFormSignsInByPasswordTheEventsSyncAndTheEventListFollowAndTheVersionGateBlocksTheApp() {
        driver.start()
        val navigation = GlobalContext.get().get<NavigationEmitter>()
        driver.awaitSignInForm()
        val texts = driver.visibleTexts()
        assertTrue(texts.toString(), "Email address" in texts && "Log in" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("6.1.10 162") })

        driver.type("Email address", "organiser@example")
        driver.tap("Log in")
        assertTrue(driver.visibleTexts().toString(), "This field is not valid. Please check it and retry." in driver.visibleTexts())
        // A password account goes on to the password step, and signing in leaves the form.
        driver.type("Email address", "organiser@example.com")
        driver.tap("Log in")
        driver.waitFor(500)
        assertTrue(driver.visibleTexts().toString(), "Password" in driver.visibleTexts() && "Email address" !in driver.visibleTexts())
        driver.type("Password", "organiser1")
        driver.tap("Log in")
        // Signed in, the start-up check sends the user to the events sync, whose bar fills once the
        // organiser's events are stored; then the event list shows them on its Upcoming tab.
        var waited = 0
        while (driver.progressValues() != listOf(1f) && waited < 10_000) { driver.waitFor(200); waited += 200 }
        assertEquals(driver.visibleTexts().toString(), listOf(1f), driver.progressValues())
        assertTrue(!driver.hasTestTag(InitScreen.TAG) && "Password" !in driver.visibleTexts())
        val events = GlobalContext.get().get<EventDao>()
        assertEquals("Harbour Gala Night", runBlocking { events.getEventById("ev-gala").first() }?.event?.name)
        waited = 0
        while ("Night Market" !in driver.visibleTexts() && waited < 10_000) { driver.waitFor(200); waited += 200 }
        val list = driver.visibleTexts()
        assertTrue(list.toString(), "Upcoming" in list && "Harbour Gala Night" in list && "Night Market" in list)
        // Both seed events are still to come, so the Past tab has none; the search narrows the list.
        driver.tap("Past")
        driver.waitFor(1000)
        assertTrue(driver.visibleTexts().toString(), "No events found" in driver.visibleTexts() && "Night Market" !in driver.visibleTexts())
        driver.tap("Upcoming")
        driver.type("Search events", "gala")
        driver.waitFor(1000)
        val found = driver.visibleTexts()
        assertTrue(found.toString(), "Harbour Gala Night" in found && "Night Market" !in found)

        navigation.replaceWith(ForceUpdateScreen("Please update to keep checking guests in.", "7.0.0"))
        driver.waitFor(500)
        val gate = driver.visibleTexts()
        assertTrue(gate.toString(), "Please update to keep checking guests in." in gate && "V7.0.0" in gate)
        assertTrue(gate.toString(), "Email address" !in gate)
    }

    /**
     * The sign-in footer's sign-up link hands off to the web sign-up page; the sign-up link that
     * brings the user back pre-fills the sign-in email and is used up.
     */
    @Test
    fun theSignUpLinkThatReturnsFromTheHandOffPreFillsTheSignInEmail() {
        driver.start()
        var waited = 0
        while ("Email address" !in driver.visibleTexts() && waited < 5_000) { driver.waitFor(100); waited += 100 }
        driver.tap("Create an account now")
        val handOff = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("${server.baseUrl}/www/signin?from=ticketing-app%3A%2F%2Fsignup-complete", handOff.dataString)
        driver.open("ticketing-app://signup-complete?email=new.organiser@example.com")
        waited = 0
        while ("new.organiser@example.com" !in driver.visibleTexts() && waited < 5_000) { driver.waitFor(100); waited += 100 }
        assertTrue(driver.visibleTexts().toString(), "new.organiser@example.com" in driver.visibleTexts())
        assertEquals(null, DeepLinkState.pendingDeepLink.value)
    }

    @Test
    fun theLibraryTextsTextFieldsReadAreInTheAppResources() {
        // material3 text fields read this for their error semantics on every composition.
        val text = RuntimeEnvironment.getApplication().getString(androidx.compose.ui.R.string.default_error_message)
        assertEquals("Invalid input", text)
    }
}
