package com.ixrirel.hosts.models

import android.content.Context
import appmodules.FeatureModules
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.networking.CheckoutSuccessState
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.ReportService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.db.SettingsEntity
import com.ixrirel.hosts.state.LoggedInUserState
import kotlinx.serialization.json.JsonObject
import com.ixrirel.hosts.services.OrdersSyncService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.services.printing.TextPrintCommand
import com.ixrirel.hosts.services.printing.TicketCard
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.TicketSelection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** A door sale paid in cash and the buyer's email, through the models as Koin builds them against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SaleModelsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "uid-organiser").also { it.loadModules(listOf(FeatureModules.presentationModule)) }
    private lateinit var sell: SellManager

    @Before
    fun checkOutTwoTickets() {
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        // This device, with the box office's auto check-in switched on in its settings.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "door-tablet")
        runBlocking { koin.get<UserService>().run { saveSettings(SettingsEntity(koin.get<LoggedInUserState>().requireUserId(), autoCheckInTickets = true)) } }
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        sell = koin.get()
        awaitModel({ sell.sellState.value }) { !it.loading }
        sell.updateTicketQuantity("tt-ga", TicketSelection(2, null))
        awaitModel({ sell.sellState.value }) { it.summary?.total == 90.0 }
        sell.selectPaymentMethod(BoxOfficePaymentMethod.CASH)
        sell.checkout()
    }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    private fun order(id: String) = server.store.orders.first { (it["_id"] as JsonPrimitive).content == id }

    @Test
    fun cashPaymentCompletesTheCheckedOutOrderWhichOrderHistoryThenLists() {
        // Checkout keeps the created order for the payment screen: cash is still to pay.
        val checkout = awaitModel({ sell.sellState.value.checkoutResponseSuccess }) { it != null }!!
        assertEquals(CheckoutSuccessState.PAYMENT_REQUIRED, checkout.state)
        assertEquals("pending", (order(checkout.orderId)["status"] as JsonPrimitive).content)

        val cash = koin.get<CashPaymentModel>()
        var paid = false
        cash.completeOrder(checkout.orderId, 100.0) { paid = true }
        awaitModel({ paid to cash.state.value }) { it.first && !it.second.loading }
        assertEquals(null, cash.state.value.error)
        assertEquals("complete", (order(checkout.orderId)["status"] as JsonPrimitive).content)

        // A second completion is refused by the server and its reason is shown.
        cash.completeOrder(checkout.orderId, 100.0) { paid = false }
        val refused = awaitModel({ cash.state.value }) { !it.loading && it.error != null }
        assertEquals(true, refused.error!!.contains("is not awaiting payment"))

        // The order names this device; the orders sync brings it into this device's order history,
        // and its tickets, checked in for this device, into the device report.
        assertEquals("door-tablet", ((order(checkout.orderId)["appDeviceDetails"] as JsonObject)["deviceId"] as JsonPrimitive).content)
        runBlocking {
            val orders = koin.get<OrdersSyncService>()
            orders.startSync()
            withTimeout(30_000) { orders.syncState.first { it.toString().startsWith("Complete") } }
            orders.stopSync()
        }
        val history = koin.get<OrderHistoryModel>()
        awaitModel({ (history.results.value as List<*>).map { (it as OrderEntity)._id } }) { checkout.orderId in it }
        val device = runBlocking { koin.get<ReportService>().getDeviceCheckInsReport() } as DeviceCheckInsReport
        assertEquals(2, device.total.checkInTotal)
    }

    @Test
    fun aSaleCheckedOutAgainReplacesTheOrderItLeftUnpaid() {
        val first = awaitModel({ sell.sellState.value.checkoutResponseSuccess }) { it != null }!!
        // The cash screen is left unpaid; the sale, one ticket less, is checked out again.
        sell.updateTicketQuantity("tt-ga", TicketSelection(1, null))
        awaitModel({ sell.sellState.value }) { it.summary?.total == 45.0 && !it.summaryLoading }
        sell.checkout()
        val second = awaitModel({ sell.sellState.value.checkoutResponseSuccess }) { it?.summary?.total == 45.0 }!!
        // The server holds only the new order: the unpaid one and its two tickets are gone (the new
        // order takes the number it frees).
        val pending = server.store.orders.filter { (it["status"] as JsonPrimitive).content == "pending" }
        assertEquals(listOf(second.orderId), pending.map { (it["_id"] as JsonPrimitive).content })
        assertEquals(1, server.store.tickets.count { (it["orderId"] as JsonPrimitive).content in setOf(first.orderId, second.orderId) })
    }

    @Test
    fun theBuyersEmailIsSentOrTheServersReasonReported() {
        val checkout = awaitModel({ sell.sellState.value.checkoutResponseSuccess }) { it != null }!!
        var sent: Boolean? = null
        koin.get<SendEmailSheetModel> { parametersOf(checkout.orderId) }.sendEmail("buyer@example.com", { sent = true }, { sent = false })
        awaitModel({ sent }) { it != null }
        assertEquals(true, sent)
        assertEquals("buyer@example.com", (server.store.sentEmails.single()["to"] as JsonPrimitive).content)

        var reason: String? = null
        koin.get<SendEmailSheetModel> { parametersOf("no-such-order") }.sendEmail("buyer@example.com", {}, { reason = it })
        awaitModel({ reason }) { it != null }
        assertEquals(1, server.store.sentEmails.size)
    }

    /** Receipt & tickets printed from the confirmation right after the sale, before the orders sync's next pass. */
    @Test
    fun theReceiptPrintedRightAfterASaleCarriesTheCompletedOrder() {
        val checkout = awaitModel({ sell.sellState.value.checkoutResponseSuccess }) { it != null }!!
        // The orders sync runs as under the event home; its passes stored the order while still pending.
        val orders = koin.get<OrdersSyncService>()
        orders.startSync()
        runBlocking { withTimeout(30_000) { orders.lastSyncState.first { it.toString().startsWith("Complete") } } }
        var paid = false
        koin.get<CashPaymentModel>().completeOrder(checkout.orderId, 100.0) { paid = true }
        awaitModel({ paid }) { it }
        val receipt = koin.get<ReceiptModel> { parametersOf(checkout.orderId, 100.0, checkout.summary, checkout.completeUrl) }
        val content = awaitModel({ runBlocking { receipt.receiptHelper.buildReceiptContent(ReceiptType.RECEIPT_WITH_TICKET_QRS) }.elements }) { elements -> elements.count { it is TicketCard } == 2 }
        orders.stopSync()
        val lines = content.filterIsInstance<TextPrintCommand>().map { it.text }
        assertTrue(lines.toString(), "Order: ${checkout.createOrderResponse.data?.orderName}" in lines)
    }

    @Test
    fun theConfirmationOfAPaidSaleCarriesTheOrdersReceiptUrl() {
        val checkout = awaitModel({ sell.sellState.value.checkoutResponseSuccess }) { it != null }!!
        // The stand-in server answers no complete_url, so the receipt URL is built from the event and order.
        val confirmation = koin.get<ConfirmationModel> { parametersOf(checkout) }
        val url = awaitModel({ confirmation.shareUrl.value }) { it != null }!!
        assertEquals(true, url.endsWith("/harbour-gala-night/au/${checkout.orderId}/complete"))
    }
}
