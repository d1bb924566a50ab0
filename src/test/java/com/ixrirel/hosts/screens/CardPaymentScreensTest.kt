package com.ixrirel.hosts.screens

import android.Manifest
import android.provider.Settings
import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.models.awaitModel
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.screens.event.sell.TillRefundScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.OrdersSyncService
import com.ixrirel.hosts.services.TillTerminalService
import com.ixrirel.hosts.state.RangedValue
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.TicketSelection
import com.ixrirel.hosts.util.NavigationEmitter
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import security.ConfigStore

/**
 * Card and till payments of a door sale in MainActivity: checkout goes on to the
 * first commit's payment screens, which are driven by taps against the Stripe stand-ins and the
 * stand-in server's till terminal.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardPaymentScreensTest : AppTest() {
    private val koin get() = GlobalContext.get()
    private val sell get() = koin.get<SellManager>()

    private fun AppDriver.waitForText(text: String) {
        var waited = 0
        while (visibleTexts().none { it.contains(text) } && waited < 20_000) { waitFor(200); waited += 200 }
        assertTrue(visibleTexts().toString(), visibleTexts().any { it.contains(text) })
    }

    private fun status(orderId: String, key: String = "status") =
        (server.store.orders.first { (it["_id"] as JsonPrimitive).content == orderId }[key] as JsonPrimitive).content

    @Before
    fun signInAtTheGala() {
        driver.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "door-tablet")
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        awaitModel({ sell.sellState.value }) { !it.loading }
    }

    /** Two general admission tickets (and a [donation]) checked out by [method]: its payment screen opens. */
    private fun checkOut(method: BoxOfficePaymentMethod, donation: Double? = null): CheckoutResponse.Success {
        val previous = sell.sellState.value.checkoutResponseSuccess
        sell.updateTicketQuantity("tt-ga", TicketSelection(2, null))
        sell.updateTicketQuantity("tt-donation", donation?.let { TicketSelection(1, RangedValue(it)) })
        awaitModel({ sell.sellState.value }) { it.summary?.total == 90.0 + (donation ?: 0.0) }
        sell.selectPaymentMethod(method)
        sell.checkout()
        return awaitModel({ sell.sellState.value.checkoutResponseSuccess }) { it != null && it != previous }!!
    }

    @Test
    fun aReaderPaymentDeclinedThenApprovedAndATapToPayPaymentCancelled() {
        ConfigStore(RuntimeEnvironment.getApplication()).put(ConfigKey.STRIPE_TERMINAL_SIMULATED, "true")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        )
        // Stripe's test amounts ending in .05 are declined.
        val declined = checkOut(BoxOfficePaymentMethod.STRIPE_TERMINAL, donation = 0.05)
        driver.waitForText("STRM2-SIMULATED")
        driver.tap("STRM2-SIMULATED")
        driver.waitForText("Your card was declined.")
        driver.screenshot(File("target/screens"), "reader-declined")
        driver.tap("Cancel")
        assertEquals("pending", status(declined.orderId))

        // The reader stays connected: the next sale's card is taken at once.
        val approved = checkOut(BoxOfficePaymentMethod.STRIPE_TERMINAL)
        driver.waitForText("Order confirmed")
        assertEquals("complete", status(approved.orderId))
        driver.tap("New order")
        awaitModel({ sell.sellState.value }) { !it.loading }

        val cancelled = checkOut(BoxOfficePaymentMethod.TAP_TO_PAY)
        driver.waitForText("Complete the payment on Tap to Pay")
        driver.tap("Cancel")
        awaitModel({ driver.visibleTexts() }) { "Tap to Pay" !in it }
        assertEquals("pending", status(cancelled.orderId))
    }

    @Test
    fun aFailedCardEntryIsRetriedAndPaysTheOrder() {
        PaymentSheet.customerAnswer = PaymentSheetResult.Failed(IllegalStateException("Your card was declined."))
        try {
            val checkout = checkOut(BoxOfficePaymentMethod.CARD_INPUT)
            driver.waitForText("Your card was declined.")
            PaymentSheet.customerAnswer = PaymentSheetResult.Completed
            driver.tap("Retry")
            driver.waitForText("Order confirmed")
            assertEquals("complete", status(checkout.orderId))
        } finally {
            PaymentSheet.customerAnswer = PaymentSheetResult.Canceled
        }
    }

    @Test
    fun aTillSaleIsRefundedOnTheTerminal() {
        runBlocking { koin.get<TillTerminalService>().connectTerminal("TILL-001") }
        val checkout = checkOut(BoxOfficePaymentMethod.TILL_TERMINAL)
        driver.waitForText("Order confirmed")
        syncOrders()
        koin.get<NavigationEmitter>().push(TillRefundScreen("TILL-001", checkout.orderId))
        driver.waitForText("Complete the refund on TILL-001")
        assertEquals("refunded", status(checkout.orderId, "financialStatus"))
        syncOrders()
        driver.waitForText("Refund complete")
        driver.screenshot(File("target/screens"), "till-refund-complete")
    }

    private fun syncOrders() = runBlocking {
        val orders = koin.get<OrdersSyncService>()
        // The event home's own sync may already stand at Complete: stopping it first makes the
        // wait below see this pass's result.
        orders.stopSync()
        orders.startSync()
        withTimeout(30_000) { orders.syncState.first { it.toString().startsWith("Complete") } }
        orders.stopSync()
    }
}
