package com.ixrirel.hosts.state

import android.content.Context
import com.ixrirel.hosts.db.BoxOfficePaymentMethodConverters
import com.ixrirel.hosts.db.defaultPaymentMethod
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.util.BoxOfficeErrorMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** A door sale through SellManager (as the Koin modules build it) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SellManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "uid-organiser")
    private lateinit var sell: SellManager

    @Before
    fun startSale() {
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        sell = koin.get()
        awaitState { !it.loading }
    }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    private fun awaitState(check: (SellState) -> Boolean): SellState {
        val end = System.currentTimeMillis() + 10_000
        while (!check(sell.sellState.value)) {
            check(System.currentTimeMillis() < end) { "state not reached: ${sell.sellState.value}" }
            Thread.sleep(20)
        }
        return sell.sellState.value
    }

    @Test
    fun cashSaleOfPickedTicketsAndDonation() {
        val loaded = sell.sellState.value
        assertEquals(listOf("tt-ga", "grp-dinner", "pk-pair"), loaded.primaryTicketTypes.map { (it as com.ixrirel.hosts.networking.Sealed).description })
        assertEquals(listOf("tt-donation"), loaded.secondaryTicketTypes.map { it.description })

        // 2 x 45.00 + VIP (inside the dinner group) 120.00 + a 10.00 donation; the stand-in charges no fees.
        sell.selectPaymentMethod(BoxOfficePaymentMethod.CASH)
        sell.updateTicketQuantity("tt-ga", TicketSelection(2, null))
        sell.updateTicketQuantity("tt-vip", TicketSelection(1, null))
        sell.updateTicketQuantity("tt-donation", TicketSelection(1, RangedValue(10.0)))
        assertEquals(10.0, sell.getTicketSelection("tt-donation")?.let { (it.pricing as RangedValue).value })
        val summary = awaitState { !it.summaryLoading && it.summary?.total == 220.0 }.summary!!
        assertEquals(210.0, summary.subtotal, 0.001)
        assertEquals(0.0, summary.bookingFees, 0.001)
        assertEquals(10.0, summary.clientDonation?.price)

        val before = server.store.orders.size
        sell.checkout()
        awaitState { !it.checkoutLoading }
        assertNull(sell.sellState.value.error)
        val order = server.store.orders.drop(before).single()
        assertEquals("CASH", (order["boxOfficePaymentMethod"] as JsonPrimitive).content)
        assertEquals("220.0", order["totalsV2"]!!.jsonObject["total"].toString())
    }

    @Test
    fun soldOutSelectionGivesTheSummaryErrorAndNoSummary() = runBlocking {
        sell.updateTicketQuantity("tt-vip", TicketSelection(41, null))
        val failed = awaitState { !it.summaryLoading && it.error != null }
        assertEquals(koin.get<BoxOfficeErrorMapper>().mapServiceError("Could not fetch summary"), failed.error)
        assertNull(failed.summary)
    }

    @Test
    fun defaultPaymentMethodIsKeptPerEvent() = runBlocking {
        // With none stored, an AU account (a Tap to Pay country) starts with Tap to Pay.
        awaitState { it.defaultPaymentMethod == BoxOfficePaymentMethod.TAP_TO_PAY && it.selectedPaymentMethod == BoxOfficePaymentMethod.TAP_TO_PAY }
        sell.updateDefaultPaymentMethod(BoxOfficePaymentMethod.CASH, this)
        assertEquals(BoxOfficePaymentMethod.CASH, sell.sellState.value.defaultPaymentMethod)
        // The selection for this sale is untouched; the stored default is per event.
        assertEquals(BoxOfficePaymentMethod.TAP_TO_PAY, sell.sellState.value.selectedPaymentMethod)
        val dao = koin.get<BoxOfficePaymentMethodConverters>()
        awaitState { runBlocking { dao.defaultPaymentMethod("ev-gala").first() } != null }
        assertEquals(BoxOfficePaymentMethod.CASH, dao.defaultPaymentMethod("ev-gala").first()?.method)
        assertNull(dao.defaultPaymentMethod("ev-other").first())
    }
}
