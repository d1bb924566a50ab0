package com.ixrirel.hosts.screens

import android.provider.Settings
import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.screens.event.TillTerminalSettingsScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.TillTerminalService
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * E6: the till terminal settings in MainActivity, pushed through the app's NavigationEmitter (the
 * event home's menu that opens them waits in src/pending).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TillTerminalScreensTest : AppTest() {
    private fun AppDriver.waitForText(text: String) {
        var waited = 0
        while (visibleTexts().none { it.trim() == text } && waited < 15_000) { waitFor(200); waited += 200 }
        assertTrue(visibleTexts().toString(), visibleTexts().any { it.trim() == text })
    }

    @Test
    fun aCodeThatIsNoTerminalQrIsRefusedAndTheTerminalsQrConnectsIt() {
        driver.start()
        val koin = GlobalContext.get()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "door-tablet")
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }

        koin.get<NavigationEmitter>().replaceWith(TillTerminalSettingsScreen())
        driver.waitForText("Scan the terminal QR")
        driver.scan(File("src/test/steps/qr/unknown-code.png"))
        driver.waitForText("Not a terminal QR code")
        driver.screenshot(File("target/screens"), "e6-invalid-terminal-qr")

        // The camera now sees the terminal's code; trying again scans it.
        driver.scan(File("src/test/steps/qr/terminal-till-001.png"))
        driver.tap("Try again")
        driver.waitForText("Connected to TILL-001")
        driver.screenshot(File("target/screens"), "e6-terminal-connected")
        assertEquals("TILL-001", runBlocking { koin.get<TillTerminalService>().getTerminalId() })
    }
}
