package com.ixrirel.hosts.screens

import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.util.NavigationEvent
import org.junit.After
import org.junit.Ignore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import security.ConfigStore
import server.BackendServer

/** The event, admin and account screens driven through MainActivity (jobs G3 ...). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventAndAdminScreensTest {
    private val server = BackendServer.start()

    init {
        // The navigation slot is process-wide: start with nothing pending in it.
        NavigationEmitter().emit(NavigationEvent)
    }

    @After
    fun stopServer() = server.stop()

    // Passes alone; in the whole suite it waits for the harness fix (branch part-harness, every
    // Compose test recomposes): drop this line when that is merged.
    @Ignore("needs the part-harness fix: only the first Compose-driving test class of a JVM recomposes")
    @Test
    fun sevenTapsOnTheVersionOpenTheEnvironmentPickerWhichSavesTheChoice() {
        val driver = AppDriver(server).start()
        GlobalContext.get().get<NavigationEmitter>().replaceWith(LoginScreen())
        driver.waitFor(500)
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
        driver.finish()
    }
}
