package com.ixrirel.hosts.screens

import android.provider.Settings
import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.models.awaitModel
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.screens.event.TillTerminalSettingsScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.TillTerminalService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.TicketSelection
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
 * The till terminal settings in MainActivity (a typed ID, then the terminal's QR),
 * pushed through the app's NavigationEmitter, then a till sale, whose checkout goes on to the till
 * payment screen and, once paid, the confirmation.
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
    fun aCodeThatIsNoTerminalQrIsRefusedTheTerminalsQrConnectsItAndATillSaleIsPaidOnIt() {
        driver.start()
        val koin = GlobalContext.get()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "door-tablet")
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }

        koin.get<NavigationEmitter>().replaceWith(TillTerminalSettingsScreen())
        driver.waitForText("Scan the terminal QR")
        // The ID typed in the manual entry sheet: required, then trimmed and refused as unknown.
        driver.tap("Enter terminal ID manually")
        driver.waitForText("Terminal serial number")
        driver.tap("Connect")
        driver.waitForText("Terminal serial number required")
        driver.type("Terminal serial number", " TILL-999 ")
        driver.tap("Connect")
        driver.waitForText("Terminal ID not valid")
        driver.tap("Try again")
        driver.waitForText("Scan the terminal QR")
        driver.scan(File("src/test/steps/qr/unknown-code.png"))
        driver.waitForText("Not a terminal QR code")
        driver.screenshot(File("target/screens"), "invalid-terminal-qr")

        // The camera now sees the terminal's code; trying again scans it.
        driver.scan(File("src/test/steps/qr/terminal-till-001.png"))
        driver.tap("Try again")
        driver.waitForText("Connected to TILL-001")
        driver.screenshot(File("target/screens"), "terminal-connected")
        assertEquals("TILL-001", runBlocking { koin.get<TillTerminalService>().getTerminalId() })

        // A sale checked out to the till waits on its payment screen until the terminal takes the card.
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        val sell = koin.get<SellManager>()
        awaitModel({ sell.sellState.value }) { !it.loading }
        sell.updateTicketQuantity("tt-ga", TicketSelection(1, null))
        awaitModel({ sell.sellState.value }) { it.summary?.total == 45.0 }
        sell.selectPaymentMethod(BoxOfficePaymentMethod.TILL_TERMINAL)
        sell.checkout()
        val checkout = awaitModel({ sell.sellState.value.checkoutResponseSuccess }) { it != null }!!
        driver.waitForText("Complete the payment on TILL-001")
        driver.screenshot(File("target/screens"), "till-payment-waiting")
        driver.waitForText("Order confirmed")
        driver.waitForText("Order ${checkout.createOrderResponse.data?.orderName}")
        driver.screenshot(File("target/screens"), "till-payment-paid")
    }
}
