package com.ixrirel.hosts

import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.db.EventDao
import com.ixrirel.hosts.screens.ForceUpdateScreen
import com.ixrirel.hosts.screens.InitScreen
import com.ixrirel.hosts.screens.LoginScreen
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.util.NavigationEvent
import com.ixrirel.hosts.services.EnvironmentService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    private val server = BackendServer.start()

    init {
        // The navigation slot is process-wide: start each test with nothing pending in it.
        NavigationEmitter().emit(NavigationEvent)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun startsThroughHostsAppOnTheInitScreenPointedAtTheLocalBackend() {
        val driver = AppDriver(server).start()

        assertTrue(RuntimeEnvironment.getApplication() is HostsApp)
        assertTrue("the first screen shows", driver.hasTestTag(InitScreen.TAG))
        val environmentService = GlobalContext.get().get<EnvironmentService>()
        assertEquals(Environment.LOCAL, environmentService.environment)
        assertEquals(server.baseUrl, environmentService.currentEnvironment.getAppHostApiUrl(null))
        driver.finish()
    }

    /**
     * The first screens the start-up check leads to, reached through the real navigation (the
     * emitter InitModel uses and the root's NavigationConsumer). One test drives them: in one JVM
     * only the first test that drives Compose gets recompositions (cause not found; a second
     * Compose test stays on its first composition, reset of Compose's per-thread UI dispatcher and
     * explicit snapshot apply notifications did not help).
     */
    @Test
    fun theSignInFormSignsInByPasswordTheEventsSyncAndTheEventListFollowAndTheVersionGateBlocksTheApp() {
        val driver = AppDriver(server).start()
        val navigation = GlobalContext.get().get<NavigationEmitter>()
        navigation.replaceWith(LoginScreen())
        driver.waitFor(500)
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
        driver.finish()
    }

    @Test
    fun theLibraryTextsTextFieldsReadAreInTheAppResources() {
        // material3 text fields read this for their error semantics on every composition.
        val text = RuntimeEnvironment.getApplication().getString(androidx.compose.ui.R.string.default_error_message)
        assertEquals("Invalid input", text)
    }
}
