package com.ixrirel.hosts.screens

import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.models.awaitModel
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.screens.event.sell.CashPaymentScreen
import com.ixrirel.hosts.screens.event.sell.ConfirmationScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.services.printing.SystemPrinterApi
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.TicketSelection
import com.ixrirel.hosts.util.NavigationEmitter
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import printer.NetworkPrinter

/**
 * A door sale's cash payment, confirmation and receipt print in MainActivity, after
 * two tickets are checked out through the app's SellManager, which opens the cash screen; the
 * screens under test then take its place through the app's NavigationEmitter.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutScreensTest : AppTest() {
    private lateinit var checkout: CheckoutResponse.Success
    private val navigation get() = GlobalContext.get().get<NavigationEmitter>()

    private fun AppDriver.waitForText(text: String) {
        var waited = 0
        while (visibleTexts().none { it.contains(text) } && waited < 20_000) { waitFor(200); waited += 200 }
        assertTrue(visibleTexts().toString(), visibleTexts().any { it.contains(text) })
    }

    @Before
    fun checkOutTwoTickets() {
        driver.start()
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
            koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        }
        val sell = koin.get<SellManager>()
        awaitModel({ sell.sellState.value }) { !it.loading }
        sell.updateTicketQuantity("tt-ga", TicketSelection(2, null))
        awaitModel({ sell.sellState.value }) { it.summary?.total == 90.0 }
        sell.selectPaymentMethod(BoxOfficePaymentMethod.CASH)
        sell.checkout()
        checkout = awaitModel({ sell.sellState.value.checkoutResponseSuccess }) { it != null }!!
        // The checkout goes on to its payment screen (cash) right after it stores the order.
        driver.waitForText("Cash received")
    }

    @Test
    fun cashTenderedShowsTheChangeAndCompletesTheOrder() {
        navigation.replaceWith(CashPaymentScreen(checkout))
        driver.waitForText("Cash received")
        driver.type("Cash received", "100")
        assertTrue(driver.visibleTexts().toString(), "Change: A$10.00" in driver.visibleTexts())
        driver.screenshot(File("target/screens"), "cash-change")
        driver.tap("Place order")
        driver.waitForText("Order confirmed")
        assertTrue("Change: A$10.00" in driver.visibleTexts())
        val order = server.store.orders.first { (it["_id"] as JsonPrimitive).content == checkout.orderId }
        assertEquals("complete", (order["status"] as JsonPrimitive).content)
    }

    @Test
    fun theConfirmationSharesTheReceiptQrAndEmailsTheBuyer() {
        navigation.replaceWith(ConfirmationScreen(checkout, 100.0))
        driver.waitForText("Order confirmed")
        // The sheet takes the receipt URL the confirmation holds when it opens; it loads at once.
        driver.waitFor(1_000)
        driver.tap("Share")
        driver.waitForText("/harbour-gala-night/au/${checkout.orderId}/complete")
        assertTrue("QR Code" in driver.visibleTexts())
        driver.screenshot(File("target/screens"), "receipt-qr")
        driver.tap("Done")
        driver.waitFor(1_000)
        driver.tap("Email")
        driver.type("Email address", "buyer@example.com")
        driver.tap("Send")
        driver.waitForText("Email sent")
        assertEquals("buyer@example.com", (server.store.sentEmails.single()["to"] as JsonPrimitive).content)
    }

    @Test
    fun thePrintedReceiptReachesTheNetworkPrinter() {
        val output = File.createTempFile("printer", ".bin")
        val printer = NetworkPrinter(RuntimeEnvironment.getApplication(), output).start()
        try {
            navigation.replaceWith(ConfirmationScreen(checkout, 100.0))
            driver.waitForText("Order confirmed")
            driver.tap("Print")
            driver.waitForText("Receipt & tickets")
            driver.tap("Receipt")
            driver.waitForText(NetworkPrinter.NAME)
            driver.tap(NetworkPrinter.NAME)
            driver.waitForText("Printed successfully")
            driver.screenshot(File("target/screens"), "printed")
            val printed = String(output.readBytes(), Charsets.ISO_8859_1)
            assertTrue(printed.contains("/harbour-gala-night/au/${checkout.orderId}/complete"))
            assertTrue(printed.contains("Change"))

            // The printer the sheet remembered becomes the default with a receipt type: once the sheet
            // finds it reachable, Print prints at once.
            runBlocking {
                val settings = GlobalContext.get().get<PrinterSettingsService>()
                settings.setDefaultDestination(settings.updateDestinationsOnIdFlow().first().single().key)
                settings.setDefaultReceiptType(ReceiptType.RECEIPT_WITH_ORDER_QR.name)
            }
            driver.tap("Done")
            driver.waitFor(1_000)
            driver.tap("Print")
            // The sheet opens on its last result; the quick print's receipt is what shows it printed.
            val receipts = { String(output.readBytes(), Charsets.ISO_8859_1).split("/${checkout.orderId}/complete").size - 1 }
            repeat(100) { if (receipts() < 2) driver.waitFor(100) }
            assertEquals(2, receipts())
        } finally {
            runBlocking { GlobalContext.get().get<SystemPrinterApi>().close() }
            printer.stop()
            output.delete()
        }
    }
}
