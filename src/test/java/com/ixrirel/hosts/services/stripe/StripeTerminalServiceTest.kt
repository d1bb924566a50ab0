package com.ixrirel.hosts.services.stripe

import android.Manifest
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.state.SelectedEventState
import com.stripe.cots.simulator.SimulatedContactlessPaymentActivity
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import security.ConfigStore
import server.BackendServer
import server.BackendStore

/** Box office card payments through the app's Stripe Terminal service, on the SDK's simulated readers. */
@RunWith(RobolectricTestRunner::class)
class StripeTerminalServiceTest {
    private val application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer(BackendStore(JsonObject(emptyMap()))).apply {
        route("GET", "/v1/{loc}/box-office/{eventId}/stripe-token") { BackendServer.Response.text("pst_test_token") }
    }.start()
    private val events = SelectedEventState()
    private lateinit var service: StripeTerminalService

    private fun start(region: String, grant: Boolean = true): StripeTerminalService {
        if (grant) {
            shadowOf(application).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            )
        }
        val configStore = ConfigStore(application)
        configStore.put(ConfigKey.ENVIRONMENT, Environment.LOCAL.name)
        configStore.put(ConfigKey.STRIPE_TERMINAL_SIMULATED, "true")
        val environment = EnvironmentService(configStore)
        events.selectEvent("event-1", "date-1", region, "slug")
        service = StripeTerminalService(
            application,
            StripeConnectionTokenProvider(HostApiClient(HttpClient(OkHttp), environment, events), events),
            StripeLocationHandler(events, environment),
            StripeSimulationConfig(environment, configStore),
            StripePermissionChecker(application),
        )
        return service
    }

    @After
    fun tearDown() = runBlocking {
        if (::service.isInitialized) service.disconnectReader()
        backend.stop()
    }

    private suspend fun firstReader(method: StripeTerminalMethod): DiscoveredReader = withTimeout(5_000) {
        service.startDiscovery(method)
        val found = service.state.first { it is ReaderState.DiscoveringReaders && it.readers.isNotEmpty() }
        (found as ReaderState.DiscoveringReaders).readers.first()
    }

    private fun params(amountCents: Int) = StripePaymentParams(amountCents, "aud", "order-1", "Order 1", "event-1")

    @Test
    fun cardReaderIsConnectedAndChargedForTheOrderTotal() = runBlocking {
        start("au")
        val reader = firstReader(StripeTerminalMethod.TERMINAL)
        assertEquals(StripeTerminalMethod.TERMINAL, reader.terminalMethod)
        assertTrue(service.connectReader(reader).isSuccess)
        assertEquals(ReaderState.Completed, service.state.value)

        val result = withTimeout(5_000) { service.processPayment(params(1050)) }.getOrThrow()
        assertTrue(result.paymentIntentId.startsWith("pi_"))
        assertTrue(result.alreadyCaptured)
    }

    @Test
    fun declinedCardIsReportedAsFailureWithTheDeclineCode() = runBlocking {
        start("au")
        service.connectReader(firstReader(StripeTerminalMethod.TERMINAL)).getOrThrow()

        val error = withTimeout(5_000) { service.processPayment(params(1005)) }.exceptionOrNull() as TerminalException
        assertEquals(TerminalErrorCode.DECLINED_BY_STRIPE_API, error.errorCode)
        assertEquals("generic_decline", error.declineCode)
    }

    @Test
    fun tapToPayCancelledByTheCustomerIsReportedAsCanceled() = runBlocking {
        start("nz")
        val phone = firstReader(StripeTerminalMethod.TAP_TO_PAY)
        assertEquals(StripeTerminalMethod.TAP_TO_PAY, phone.terminalMethod)
        service.connectReader(phone).getOrThrow()

        SimulatedContactlessPaymentActivity.paymentResult.value = true
        val payment = async { withTimeout(10_000) { service.processPayment(params(2500)) } }
        withTimeout(5_000) { while (SimulatedContactlessPaymentActivity.paymentResult.value != null) delay(10) }
        SimulatedContactlessPaymentActivity.paymentResult.value = false

        val error = payment.await().exceptionOrNull() as TerminalException
        assertEquals(TerminalErrorCode.CANCELED, error.errorCode)
    }

    @Test
    fun readerOfARegionWithoutAStripeLocationIsNotConnected() = runBlocking {
        start("fr")
        val reader = firstReader(StripeTerminalMethod.TERMINAL)
        val error = runCatching { service.connectReader(reader) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        assertTrue(service.state.value is ReaderState.DiscoveringReaders)
    }

    @Test
    fun discoveryWaitsForPermissionsAndReusesAConnectedReaderOfTheSameMethod() = runBlocking {
        start("gb", grant = false)
        service.startDiscovery(StripeTerminalMethod.TAP_TO_PAY)
        assertEquals(ReaderState.MissingPermissions, service.state.value)

        start("gb")
        service.connectReader(firstReader(StripeTerminalMethod.TERMINAL)).getOrThrow()
        service.startDiscovery(StripeTerminalMethod.TERMINAL)
        assertEquals(ReaderState.Completed, service.state.value)
    }
}
