package com.ixrirel.hosts.screens

import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.screens.event.sell.SendEmailSheet
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The sale's send-email sheet (E8) in MainActivity. The confirmation that opens it waits in
 * src/pending, so it is pushed through the app's NavigationEmitter.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SellScreensTest : AppTest() {
    @Test
    fun theSendEmailSheetSendsTheOrderToTheTypedAddress() {
        driver.start()
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
            koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        }
        koin.get<NavigationEmitter>().replaceWith(SendEmailSheet("priya@example.com", "o-1001"))
        driver.waitFor(1_000)
        driver.type("Email address", "buyer@example.com")
        driver.tap("Send")
        var waited = 0
        while ("Email sent" !in driver.visibleTexts() && waited < 15_000) { driver.waitFor(200); waited += 200 }
        assertTrue(driver.visibleTexts().toString(), "Email sent" in driver.visibleTexts())
        assertEquals("buyer@example.com", (server.store.sentEmails.single()["to"] as JsonPrimitive).content)
    }
}
