package com.stripe.stripeterminal.ktx

import org.robolectric.RuntimeEnvironment
import com.stripe.cots.simulator.SimulatedContactlessPaymentActivity
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Card payment through the coroutine extensions, as the app's terminal service uses them. */
@RunWith(RobolectricTestRunner::class)
class TerminalExtensionsTest {
    private lateinit var terminal: Terminal

    @Before
    fun setUp() {
        if (!Terminal.isInitialized()) {
            val tokens = object : ConnectionTokenProvider {
                override fun fetchConnectionToken(callback: ConnectionTokenCallback) = callback.onSuccess("pst_test_token")
            }
            Terminal.init(RuntimeEnvironment.getApplication(), LogLevel.VERBOSE, tokens, object : TerminalListener {}, null)
        }
        terminal = Terminal.getInstance()
    }

    @After
    fun tearDown() = runBlocking {
        if (terminal.connectedReader != null) terminal.disconnectReader()
    }

    private suspend fun connect(config: DiscoveryConfiguration, connection: (String) -> ConnectionConfiguration) = withTimeout(5_000) {
        val reader = terminal.discoverReaders(config).first().first()
        terminal.connectReader(reader, connection("tml_location"))
    }

    private fun params(amount: Int) = PaymentIntentParameters.Builder().setAmount(amount).setCurrency("AUD").build()

    @Test
    fun bluetoothReaderIsFoundConnectedAndChargedForTheAmountAsked() = runBlocking {
        val reader = connect(DiscoveryConfiguration.BluetoothDiscoveryConfiguration(60, isSimulated = true)) {
            ConnectionConfiguration.BluetoothConnectionConfiguration(it, false, null)
        }
        assertEquals("tml_location", reader.location?.id)

        val intent = withTimeout(5_000) { terminal.createPaymentIntent(params(1050)) }
        val processed = withTimeout(5_000) { terminal.processPaymentIntent(intent) }

        assertEquals(PaymentIntentStatus.SUCCEEDED, processed.status)
        assertEquals(1050L, processed.amount)
        assertEquals("aud", processed.currency)
    }

    @Test
    fun declinedPaymentIsThrownWithItsDeclineCode() = runBlocking {
        connect(DiscoveryConfiguration.BluetoothDiscoveryConfiguration(isSimulated = true)) {
            ConnectionConfiguration.BluetoothConnectionConfiguration(it, false, null)
        }
        val intent = withTimeout(5_000) { terminal.createPaymentIntent(params(1005)) }
        try {
            withTimeout(5_000) { terminal.processPaymentIntent(intent) }
            fail("a payment of an amount ending in 05 is declined")
        } catch (e: TerminalException) {
            assertEquals(TerminalErrorCode.DECLINED_BY_STRIPE_API, e.errorCode)
            assertEquals("generic_decline", e.declineCode)
        }
    }

    @Test
    fun discoveryEndsWithoutErrorWhenTheCollectorStops() = runBlocking {
        val readers = withTimeout(5_000) {
            terminal.discoverReaders(DiscoveryConfiguration.BluetoothDiscoveryConfiguration(isSimulated = true)).first()
        }
        assertEquals(listOf(DeviceType.STRIPE_M2, DeviceType.WISEPAD_3), readers.map { it.deviceType })
        // The cancelled discovery left nothing behind: a new one runs to its timeout and completes.
        val again = withTimeout(5_000) {
            terminal.discoverReaders(DiscoveryConfiguration.BluetoothDiscoveryConfiguration(timeout = 1, isSimulated = true)).toList()
        }
        assertEquals(1, again.size)
    }

    @Test
    fun discoveryWithoutAReaderNearbyFails() = runBlocking {
        try {
            withTimeout(5_000) { terminal.discoverReaders(DiscoveryConfiguration.TapToPayDiscoveryConfiguration(isSimulated = false)).toList() }
            fail("no Tap to Pay hardware here")
        } catch (e: TerminalException) {
            assertEquals(TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_DEVICE, e.errorCode)
        }
    }

    @Test
    fun tapToPayCollectsThroughTheSimulatedContactlessScreen() = runBlocking {
        connect(DiscoveryConfiguration.TapToPayDiscoveryConfiguration(isSimulated = true)) {
            ConnectionConfiguration.TapToPayConnectionConfiguration(it, tapToPayReaderListener = null)
        }
        val intent = withTimeout(5_000) { terminal.createPaymentIntent(params(2500)) }
        SimulatedContactlessPaymentActivity.paymentResult.value = false
        val processed = async { withTimeout(10_000) { terminal.processPaymentIntent(intent) } }
        // The customer taps on the simulated screen once it waits.
        waitForScreen()
        SimulatedContactlessPaymentActivity.paymentResult.value = true
        assertEquals(PaymentIntentStatus.SUCCEEDED, processed.await().status)
    }

    @Test
    fun tapToPayCancelledOnTheScreenIsReportedAsCanceled() = runBlocking {
        connect(DiscoveryConfiguration.TapToPayDiscoveryConfiguration(isSimulated = true)) {
            ConnectionConfiguration.TapToPayConnectionConfiguration(it)
        }
        val intent = withTimeout(5_000) { terminal.createPaymentIntent(params(2500)) }
        SimulatedContactlessPaymentActivity.paymentResult.value = true
        val processed = async { runCatching { withTimeout(10_000) { terminal.processPaymentIntent(intent) } } }
        waitForScreen()
        SimulatedContactlessPaymentActivity.paymentResult.value = false
        val error = processed.await().exceptionOrNull() as? TerminalException
        assertNotNull(error)
        assertEquals(TerminalErrorCode.CANCELED, error!!.errorCode)
    }

    /** The collect action clears the (stale) result when it starts the screen. */
    private suspend fun waitForScreen() {
        withTimeout(5_000) {
            while (SimulatedContactlessPaymentActivity.paymentResult.value != null) delay(10)
        }
    }
}
