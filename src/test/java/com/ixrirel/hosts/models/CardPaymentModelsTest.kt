package com.ixrirel.hosts.models

import android.Manifest
import android.content.Context
import android.provider.Settings
import androidx.activity.ComponentActivity
import appmodules.FeatureModules
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.networking.CheckoutFailureStage
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.screens.event.QrScanCallback
import com.ixrirel.hosts.screens.event.sell.ConfirmationScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.OrdersSyncService
import com.ixrirel.hosts.services.TillTerminalService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.services.stripe.StripePaymentSheetService
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.RangedValue
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.TicketSelection
import com.ixrirel.hosts.util.BoxOfficeErrorMapper
import com.ixrirel.hosts.util.NavigateBackAction
import com.ixrirel.hosts.util.Push
import com.ixrirel.hosts.util.navigationStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import security.ConfigStore
import server.BackendServer

/** Card and till payments of a door sale, through the models as Koin builds them against the stand-in server and the Stripe stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardPaymentModelsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "uid-organiser").also {
        it.loadModules(listOf(FeatureModules.presentationModule))
    }
    private lateinit var sell: SellManager

    @Before
    fun signInAtTheGala() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "door-tablet")
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        sell = koin.get()
        awaitModel({ sell.sellState.value }) { !it.loading }
    }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    /** Two general admission tickets (90.00, plus [donation]) checked out to be paid by [method]. */
    private fun checkOut(method: BoxOfficePaymentMethod, donation: Double? = null): CheckoutResponse.Success {
        val previous = sell.sellState.value.checkoutResponseSuccess
        sell.updateTicketQuantity("tt-ga", TicketSelection(2, null))
        sell.updateTicketQuantity("tt-donation", donation?.let { TicketSelection(1, RangedValue(it)) })
        awaitModel({ sell.sellState.value }) { it.summary?.total == 90.0 + (donation ?: 0.0) }
        sell.selectPaymentMethod(method)
        sell.checkout()
        return awaitModel({ sell.sellState.value.checkoutResponseSuccess }) { it != null && it != previous }!!
    }

    private fun order(id: String) = server.store.orders.first { (it["_id"] as JsonPrimitive).content == id }
    private fun JsonObject.text(key: String) = (this[key] as JsonPrimitive).content
    private fun paymentMethodOf(id: String) = ((order(id)["payments"] as JsonArray).single() as JsonObject).text("paymentMethod")

    private fun syncOrders() = runBlocking {
        val orders = koin.get<OrdersSyncService>()
        orders.startSync()
        withTimeout(30_000) { orders.syncState.first { it.toString().startsWith("Complete") } }
        orders.stopSync()
    }

    @Test
    fun aReaderPaymentDeclinedByTheCardIsShownThenAnApprovedOneCompletesTheOrder() {
        koin.get<ConfigStore>().put(ConfigKey.STRIPE_TERMINAL_SIMULATED, "true")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        )
        // Stripe's test amounts ending in .05 are declined.
        val declined = checkOut(BoxOfficePaymentMethod.STRIPE_TERMINAL, donation = 0.05)
        val first = koin.get<StripeTerminalPaymentModel> { parametersOf(declined, StripeTerminalMethod.TERMINAL) }
        val readers = awaitModel({ first.paymentState.value }) { it is PaymentState.AwaitingReaderSelection } as PaymentState.AwaitingReaderSelection
        first.selectReader(readers.readers.first())
        assertEquals(ErrorState2("Your card was declined."), awaitModel({ first.paymentState.value }) { it is ErrorState2 })
        assertEquals("pending", order(declined.orderId).text("status"))

        // The next sale reuses the connected reader and its payment completes the order.
        val approved = checkOut(BoxOfficePaymentMethod.STRIPE_TERMINAL)
        val second = koin.get<StripeTerminalPaymentModel> { parametersOf(approved, StripeTerminalMethod.TERMINAL) }
        awaitModel({ second.paymentState.value }) { it == PaymentStateSuccess }
        assertEquals("complete", order(approved.orderId).text("status"))
        assertEquals("box-office-stripe-payments-terminal", paymentMethodOf(approved.orderId))
        assertEquals(approved.orderId, ((navigationStateFlow.value.action as Push).screen as ConfirmationScreen).key.removePrefix("ConfirmationScreen-"))
    }

    @Test
    fun aManualCardPaidOnThePaymentSheetCompletesTheOrderAndACancelledSheetGoesBack() {
        koin.get<StripePaymentSheetService>().setActivity(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        val cancelled = checkOut(BoxOfficePaymentMethod.CARD_INPUT)
        koin.get<StripeManualCardPaymentModel> { parametersOf(cancelled) }
        awaitModel({ navigationStateFlow.value.action }) { it == NavigateBackAction }
        assertEquals("pending", order(cancelled.orderId).text("status"))

        val checkout = checkOut(BoxOfficePaymentMethod.CARD_INPUT)
        PaymentSheet.customerAnswer = PaymentSheetResult.Completed
        try {
            val model = koin.get<StripeManualCardPaymentModel> { parametersOf(checkout) }
            awaitModel({ model.paymentState.value }) { it == PaymentStateSuccess }
        } finally {
            PaymentSheet.customerAnswer = PaymentSheetResult.Canceled
        }
        assertEquals("box-office-stripe-payments-card-input", paymentMethodOf(checkout.orderId))
    }

    /** Retry after a paid card's order completion failed completes the order, without the sheet again. */
    @Test
    fun aRetryAfterTheCompletionOfAPaidCardFailedCompletesTheOrder() {
        koin.get<StripePaymentSheetService>().setActivity(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        val checkout = checkOut(BoxOfficePaymentMethod.CARD_INPUT)
        val pending = order(checkout.orderId)
        server.store.put("orders", server.store.orders, JsonObject(pending + ("status" to JsonPrimitive("held"))))
        PaymentSheet.customerAnswer = PaymentSheetResult.Completed
        val model = koin.get<StripeManualCardPaymentModel> { parametersOf(checkout) }
        try {
            awaitModel({ model.paymentState.value }) { it is ErrorState2 }
        } finally {
            PaymentSheet.customerAnswer = PaymentSheetResult.Canceled
        }
        server.store.put("orders", server.store.orders, pending)

        model.retry()
        awaitModel({ model.paymentState.value }) { it == PaymentStateSuccess }
        assertEquals("complete", order(checkout.orderId).text("status"))
    }

    @Test
    fun aTillPaymentIsPolledUntilTheTerminalTakesTheCardAndCanBeRefundedOnTheTerminal() {
        val terminals = koin.get<TillTerminalSettingsModel>()
        QrScanCallback(terminals, 0)("""{"ixrirelTerminalId":"till-001"}""")
        awaitModel({ terminals.terminalStateView.value }) { it is TerminalLoadingState.Success }

        val checkout = checkOut(BoxOfficePaymentMethod.TILL_TERMINAL)
        val payment = koin.get<TillPaymentModel> { parametersOf(checkout, "TILL-001") }
        assertEquals(InitialTillStatus, payment.state.value.status)
        awaitModel({ payment.state.value.status }) { it == CompletedState }
        assertEquals("complete", order(checkout.orderId).text("status"))
        assertTrue((navigationStateFlow.value.action as Push).screen is ConfirmationScreen)

        // The refund is sent once the order is stored and succeeds when the sync brings it back refunded.
        syncOrders()
        val refund = koin.get<TillRefundModel> { parametersOf("TILL-001", checkout.orderId) }
        awaitModel({ refund.state.value.status }) { it == ReadyState }
        assertEquals("refunded", order(checkout.orderId).text("financialStatus"))
        syncOrders()
        awaitModel({ refund.state.value.status }) { it == SuccessState }
    }

    @Test
    fun aTillPaymentCancelledBeforeTheCardEndsTheTerminalTransaction() {
        runBlocking { koin.get<TillTerminalService>().connectTerminal("TILL-001") }
        val checkout = checkOut(BoxOfficePaymentMethod.TILL_TERMINAL)
        val payment = koin.get<TillPaymentModel> { parametersOf(checkout, "TILL-001") }
        payment.cancelTransaction()
        awaitModel({ navigationStateFlow.value.action }) { it == NavigateBackAction }
        assertEquals("incomplete", order(checkout.orderId).text("status"))
    }

    @Test
    fun aTillSaleWithNoTerminalConnectedSaysSo() = runBlocking {
        sell.updateTicketQuantity("tt-ga", TicketSelection(1, null))
        awaitModel({ sell.sellState.value }) { it.summary?.total == 45.0 }
        sell.selectPaymentMethod(BoxOfficePaymentMethod.TILL_TERMINAL)
        sell.checkout()
        val error = awaitModel({ sell.sellState.value.error }) { it != null }
        assertEquals(koin.get<BoxOfficeErrorMapper>().mapCheckoutError(null, CheckoutFailureStage.TILL_TERMINAL_NOT_REGISTERED, emptyList()), error)
    }

    @Test
    fun aTerminalTheServerDoesNotKnowIsRefusedAndNotSaved() {
        val model = koin.get<TillTerminalSettingsModel>()
        awaitModel({ model.terminalStateView.value }) { it == TerminalLoadingState.Empty }
        QrScanCallback(model, 0)("""{"ixrirelTerminalId":"TILL-999"}""")
        val refused = awaitModel({ model.terminalStateView.value }) { it is TerminalError } as TerminalError
        assertEquals(TillTerminalErrorType.INVALID_TERMINAL, refused.type)
        runBlocking { assertEquals(null, koin.get<TillTerminalService>().getTerminalId()) }
    }
}
