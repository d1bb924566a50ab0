package com.ixrirel.hosts

import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.screens.InitScreen
import com.ixrirel.hosts.services.EnvironmentService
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

    @Test
    fun theLibraryTextsTextFieldsReadAreInTheAppResources() {
        // material3 text fields read this for their error semantics on every composition.
        val text = RuntimeEnvironment.getApplication().getString(androidx.compose.ui.R.string.default_error_message)
        assertEquals("Invalid input", text)
    }
}
