package com.ixrirel.hosts.screens

import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.models.sellOut
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.screens.event.EventScreen
import com.ixrirel.hosts.screens.event.sell.SendEmailSheet
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.TicketSelection
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The event home's Sell tab and the sale's send-email sheet in MainActivity. The
 * confirmation that opens the sheet waits in src/pending, so it is pushed through the app's
 * NavigationEmitter, as the event home is (the sign-in and profile steps are EventHomeScreensTest's).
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

    @Test
    fun theBuyersDetailsGivenInTheOrderSummaryReachTheOrder() {
        val koin = openSellTab()
        driver.tap("Add ticket General Admission")
        driver.tap("Order summary")
        waitUntil { "Add info" in driver.visibleTexts() }
        driver.tap("Add info")
        waitUntil { "First name" in driver.visibleTexts() }
        driver.type("First name", "Ada")
        driver.type("Last name", "Lovelace")
        driver.type("Email", "ada@example.com")
        driver.tap("Done")
        val sale = koin.get<SellManager>().sellState
        waitUntil { sale.value.orderDetails != null && "Sell A$45.00" in driver.visibleTexts() }
        driver.tap("Sell A$45.00")
        waitUntil { sale.value.checkoutResponseSuccess != null }
        val order = server.store.orders.first { (it["_id"] as JsonPrimitive).content == sale.value.checkoutResponseSuccess!!.orderId }
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com"), listOf("firstName", "lastName", "email").map { (order[it] as JsonPrimitive).content })
        assertEquals("ada@example.com", sale.value.orderEmail)
    }

    @Test
    fun theSellTabKeepsSoldOutTypesAndLimitsAndChecksOutWithTheChosenMethod() {
        // VIP's capacity is taken: the server offers it sold out.
        server.sellOut("ev-gala", "tt-vip")
        val koin = openSellTab()
        val texts = driver.visibleTexts()
        assertTrue(texts.toString(), "Sold out" in texts && "Add ticket VIP" !in texts)
        // General Admission sells up to 10 an order.
        repeat(12) { driver.tap("Add ticket General Admission") }
        val sale = koin.get<SellManager>().sellState
        assertEquals(10, sale.value.selections["tt-ga"]?.quantity)
        driver.tap("Cash")
        waitUntil { sale.value.summary?.total == 450.0 && !sale.value.summaryLoading }
        driver.tap("Sell A$450.00")
        waitUntil { sale.value.checkoutResponseSuccess != null }
        val order = server.store.orders.first { (it["_id"] as JsonPrimitive).content == sale.value.checkoutResponseSuccess!!.orderId }
        assertEquals("CASH", (order["boxOfficePaymentMethod"] as JsonPrimitive).content)
        assertEquals("pending", (order["status"] as JsonPrimitive).content)
        assertFalse(sale.value.checkoutLoading)
    }

    @Test
    fun thePaymentMethodChosenInItsSheetDecidesTheScreenTheSummaryChecksOutTo() {
        val koin = openSellTab()
        repeat(2) { driver.tap("Add ticket General Admission") }
        // The package is added as its row does it (the rows are out of this small screen's view by now).
        koin.get<SellManager>().updateTicketQuantity("pk-pair", TicketSelection(1, null))
        driver.tap("Select payment method")
        waitUntil { "External device" in driver.visibleTexts() }
        // With none stored, an AU account's default is Tap to Pay.
        waitUntil { "Default: Tap to Pay" in driver.visibleTexts() }
        // The sheet lists the methods of this device and of external devices; a tap chooses one.
        val sale = koin.get<SellManager>().sellState
        waitUntil { sale.value.summary?.total == 170.0 && !sale.value.summaryLoading }
        // The tab's line of a package names the package, as the summary sheet does.
        assertTrue(driver.visibleTexts().toString(), "1 × Gala pair" in driver.visibleTexts())
        driver.tap("Cash")
        waitUntil { sale.value.selectedPaymentMethod == BoxOfficePaymentMethod.CASH && !sale.value.summaryLoading }
        // The summary sheet edits the order (one ticket less) and checks it out.
        driver.tap("Order summary")
        waitUntil { "Summary primary items" in driver.visibleTexts() }
        driver.tap("Remove ticket General Admission")
        waitUntil { sale.value.selections["tt-ga"]?.quantity == 1 && sale.value.summary?.total == 125.0 && !sale.value.summaryLoading }
        driver.tap("Sell A$125.00")
        waitUntil { sale.value.checkoutResponseSuccess != null || sale.value.error != null }
        assertEquals(null, sale.value.error)
        waitUntil { "Place order" in driver.visibleTexts() }
        val order = server.store.orders.first { (it["_id"] as JsonPrimitive).content == sale.value.checkoutResponseSuccess!!.orderId }
        assertEquals("CASH", (order["boxOfficePaymentMethod"] as JsonPrimitive).content)
    }

    @Test
    fun theOrderSummarysPaymentMethodOpensItsSheetAndTheChoiceIsKept() {
        val koin = openSellTab()
        driver.tap("Add ticket General Admission")
        driver.tap("Cash")
        val sale = koin.get<SellManager>().sellState
        waitUntil { sale.value.selectedPaymentMethod == BoxOfficePaymentMethod.CASH }
        driver.tap("Order summary")
        waitUntil { "Summary primary items" in driver.visibleTexts() }
        // The tray's payment method (the sheet is on top) opens the payment-method sheet.
        driver.tap("Cash")
        waitUntil { "External device" in driver.visibleTexts() }
        driver.tap("Enter card details")
        waitUntil { sale.value.selectedPaymentMethod == BoxOfficePaymentMethod.CARD_INPUT }
    }

    @Test
    fun theDonationFieldKeepsAWholeNumberAsTyped() {
        val koin = openSellTab()
        driver.tap("Secondary")
        waitUntil { "Donation" in driver.visibleTexts() }
        driver.type("Donation", "5")
        // The field keeps "5" (not "5.0"), so the next keys typed go on from it.
        val texts = driver.visibleTexts()
        assertTrue(texts.toString(), "5" in texts && "5.0" !in texts)
        assertEquals(5.0, koin.get<SellManager>().sellState.value.donationAmount)
    }

    /** Signs in, opens the gala's first date in the event home and its Sell tab. */
    private fun openSellTab(): org.koin.core.Koin {
        driver.start()
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
            koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        }
        koin.get<NavigationEmitter>().replaceWith(EventScreen())
        driver.waitFor(1_500)
        driver.tap("Sell")
        waitUntil { "General Admission" in driver.visibleTexts() }
        return koin
    }

    private fun waitUntil(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited < 15_000) { driver.waitFor(200); waited += 200 }
        assertTrue(driver.visibleTexts().toString(), condition())
    }
}
