package com.ixrirel.hosts.screens

import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.screens.eventlist.EventListScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.util.NavigationEmitter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import security.ConfigStore

/** The event, admin and account screens driven through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventAndAdminScreensTest : AppTest() {
    @Test
    fun sevenTapsOnTheVersionOpenTheEnvironmentPickerWhichSavesTheChoice() {
        driver.start()
        driver.awaitSignInForm()
        repeat(6) { driver.tap("6.1.10 162") }
        assertTrue("Staging" !in driver.visibleTexts())
        driver.tap("6.1.10 162")
        driver.waitFor(300)
        val picker = driver.visibleTexts()
        assertTrue(picker.toString(), Environment.entries.all { it.prettyName() in picker } && "Save" in picker)

        driver.tap("Staging")
        driver.tap("Save")
        driver.waitFor(1000)
        val stored = ConfigStore(RuntimeEnvironment.getApplication()).get(ConfigKey.ENVIRONMENT)
        assertEquals(Environment.STAGING.name, stored)
    }

    @Test
    fun theEventListOffersTheAdminToolsToAnAdminOnly() {
        driver.start()
        // Read anew each time: logging out reloads the app's modules.
        fun auth() = GlobalContext.get().get<AuthService>()
        fun navigation() = GlobalContext.get().get<NavigationEmitter>()
        fun optionsAs(email: String, password: String): List<String> {
            runBlocking { auth().signInWithEmailAndPassword(email, password) }
            navigation().replaceWith(EventListScreen())
            driver.waitFor(1000)
            driver.tap("Options")
            driver.waitFor(300)
            return driver.visibleTexts()
        }
        assertTrue("Admin" !in optionsAs("door@example.com", "doorstaff1"))
        driver.tap("Options")
        // The app's own logout, after which the next account's requests carry its own token.
        runBlocking { auth().logout() }
        navigation().replaceWith(LoginScreen())
        driver.waitFor(300)

        assertTrue("Admin" in optionsAs("ada.admin@example.com", "adminpass1"))
        driver.tap("Admin")
        driver.waitFor(1500)
        val users = driver.visibleTexts()
        assertTrue(users.toString(), "Olivia Organiser" in users)
    }
}
