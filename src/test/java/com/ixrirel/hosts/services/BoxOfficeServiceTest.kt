package com.ixrirel.hosts.services

import android.content.Context
import appmodules.AppModules
import appmodules.FeatureModules
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.networking.BoxOfficeSummaryRequest
import com.ixrirel.hosts.networking.CashPayment
import com.ixrirel.hosts.networking.CheckoutFailed
import com.ixrirel.hosts.networking.CheckoutFailureStage
import com.ixrirel.hosts.networking.CheckoutOrderDetails
import com.ixrirel.hosts.networking.CheckoutOrderRequest
import com.ixrirel.hosts.networking.CheckoutRequest
import com.ixrirel.hosts.networking.CheckoutResponseSuccess
import com.ixrirel.hosts.networking.CheckoutSuccess
import com.ixrirel.hosts.networking.CompleteOrderRequest
import com.ixrirel.hosts.networking.Group
import com.ixrirel.hosts.networking.RequestedTicket
import com.ixrirel.hosts.networking.Success
import com.ixrirel.hosts.networking.TicketPackage
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.BoxOfficeErrorMapper
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore
import server.BackendServer

/** A box-office sale through BoxOfficeService (as the Koin modules build it) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BoxOfficeServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = koinApplication {
        androidContext(context)
        modules(
            app.di.appModule, AppModules.appModule, FeatureModules.dataModule, FeatureModules.domainModule,
            module { single { DatabaseFactory(context).create("uid-organiser", null) } },
        )
    }.koin
    private val service get() = koin.get<BoxOfficeApi>()

    @Before
    fun signIn() = runBlocking {
        koin.get<ConfigStore>().put(ConfigKey.ENVIRONMENT, "LOCAL")
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
    }

    @After
    fun tearDown() {
        koin.get<AppDatabase>().close()
        koin.close()
        server.stop()
    }

    private fun order(vararg tickets: RequestedTicket, donation: Double? = null) =
        CheckoutRequest(CheckoutOrderRequest(tickets.toList(), clientDonation = donation), CheckoutOrderDetails(firstName = "Sam"), BoxOfficePaymentMethod.CASH)

    @Test
    fun cashSaleChargesQuantitiesTimesPricesAndMakesTheTickets() = runBlocking {
        val types = (service.getTicketTypes() as Success).data.primary
        assertEquals(listOf("tt-ga", "grp-dinner", "pk-pair"), types.tickets.map { it.description })
        assertEquals("VIP", (types.tickets[1] as Group).tickets.single().name)
        assertEquals(80.0, (types.tickets[2] as TicketPackage).price.numericalPrice)
        assertEquals("tt-donation", types.donation?.typeId)

        // 2 x 45.00 + 1 x 120.00 + one pair package at 80.00 + a 10.00 donation; no booking fees.
        val request = order(
            RequestedTicket.Fixed(quantity = 2, ticketTypeId = "tt-ga"), RequestedTicket.Fixed(quantity = 1, ticketTypeId = "tt-vip"),
            RequestedTicket.Package(quantity = 1, packageTypeId = "pk-pair"), donation = 10.0,
        )
        val summary = (service.getBoxOfficeSummary(BoxOfficeSummaryRequest(request.order.requestedTickets, 10.0, null, BoxOfficePaymentMethod.CASH)) as Success).data.summary
        assertEquals(290.0, summary.subtotal, 0.001)
        assertEquals(300.0, summary.total, 0.001)
        assertEquals(listOf(2, 1), summary.tickets.map { it.quantity })
        assertEquals(2, summary.packageTickets.single().tickets.single().quantity)

        val sale = (service.checkout(request) as Success).data as CheckoutResponseSuccess
        assertEquals(300.0, sale.summary.total, 0.001)
        val made = server.store.tickets.filter { (it["orderId"] as JsonPrimitive).content == sale.orderId }
        assertEquals(mapOf("tt-ga" to 4, "tt-vip" to 1), made.groupingBy { (it["ticketTypeId"] as JsonPrimitive).content }.eachCount())

        val paid = service.completeOrder(sale.orderId, CompleteOrderRequest(CashPayment(amount = 300.0)))
        assertEquals(CheckoutSuccess("success", sale.orderId), (paid as Success).data)
        assertEquals(OrderCompleteStatus, service.getOrderStatus(sale.orderId))
    }

    @Test
    fun soldOutTicketIsNamedFromInsideItsGroup() = runBlocking {
        val types = (service.getTicketTypes() as Success).data.primary.tickets
        val failed = (service.checkout(order(RequestedTicket.Fixed(quantity = 41, ticketTypeId = "tt-vip"))) as Success).data as CheckoutFailed
        assertEquals("TicketNotEnoughCapacity", failed.error?.type)

        val mapper = koin.get<BoxOfficeErrorMapper>()
        assertEquals("VIP is sold out.", mapper.mapCheckoutError(failed.error, failed.stage, types).trim())
        // Without an error body only the stage picks the message.
        assertEquals(mapper.mapServiceError("Could not complete order"), mapper.mapCheckoutError(null, CheckoutFailureStage.COMPLETE_ORDER, types))
    }

    @Test
    fun tillTerminalIsCheckedThenRemembered() = runBlocking {
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "tablet-7")
        val till = koin.get<TillTerminalService>()
        assertEquals(InvalidTerminalResult("Terminal TILL-999 is not registered"), till.validateTerminal("TILL-999"))
        assertEquals(ValidTerminalResult, till.validateTerminal("TILL-001"))

        assertEquals(true, till.saveTerminal("TILL-001").isSuccess)
        assertEquals("TILL-001", till.getTerminalId())
        till.deleteTerminal()
        assertEquals(null, till.getTerminalId())
    }
}
