// Stand-in for com.stripe.stripeterminal.Terminal of the Stripe Terminal Android SDK, which no
// registry serves. Only the members the app and the first-commit ktx pieces call. The readers are
// devices this machine does not have, so only simulated readers are found (as the SDK's simulator
// offers them); a simulated Tap to Pay collection hands on to the first commit's COTS simulator
// (com.stripe.cots.simulator), a simulated Bluetooth reader presents its card at once. Payment
// intents are created and confirmed for the amount asked; amounts ending in the Stripe test decline
// values (.01, .05, .55, .65, .75) are declined as the Stripe API declines them.
package com.stripe.stripeterminal

import android.content.Context
import com.stripe.cots.aidlservice.CotsContactlessResult
import com.stripe.cots.aidlservice.CotsSimulatedCollectPaymentMethodRequest
import com.stripe.cots.simulator.SimulatedContactlessPaymentActivity
import com.stripe.cots.simulator.SimulatedCotsServiceModule
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.OfflineListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.SimulateReaderUpdate
import com.stripe.stripeterminal.external.models.SimulatorConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.AlreadyCompletedException
import com.stripe.stripeterminal.log.LogLevel
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class Terminal private constructor(
    private val context: Context,
    private val tokenProvider: ConnectionTokenProvider,
    private val listener: TerminalListener,
) {
    /** Every operation runs here, one at a time, and answers from this thread. */
    private val executor = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "StripeTerminal").apply { isDaemon = true }
    }

    @Volatile
    var connectedReader: Reader? = null
        private set

    private var simulatorConfig = SimulatorConfiguration()
    val simulatorConfiguration: SimulatorConfiguration get() = simulatorConfig

    fun setSimulatorConfiguration(configuration: SimulatorConfiguration) {
        simulatorConfig = configuration
    }

    private var cachedToken: String? = null
    private var discovery: Pair<Operation, Callback>? = null

    /** Forgets the connection token, so the next API call asks the provider again. */
    fun clearCachedCredentials() {
        executor.execute { cachedToken = null }
    }

    fun discoverReaders(config: DiscoveryConfiguration, discoveryListener: DiscoveryListener, callback: Callback): Cancelable {
        val operation = Operation { callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "Discovery was canceled")) }
        executor.execute {
            when {
                connectedReader != null -> operation.fail(callback, TerminalErrorCode.ALREADY_CONNECTED_TO_READER, "Already connected to a reader")
                !config.isSimulated && config is DiscoveryConfiguration.TapToPayDiscoveryConfiguration ->
                    operation.fail(callback, TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_DEVICE, "This device does not support Tap to Pay")
                !config.isSimulated -> operation.fail(callback, TerminalErrorCode.BLUETOOTH_ERROR, "No Bluetooth reader can be reached from this device")
                else -> {
                    discovery = operation to callback
                    listener.onConnectionStatusChange(ConnectionStatus.DISCOVERING)
                    discoveryListener.onUpdateDiscoveredReaders(simulatedReaders(config))
                    // Discovery goes on until a reader is connected, it is cancelled or the
                    // Bluetooth scan times out.
                    val timeout = (config as? DiscoveryConfiguration.BluetoothDiscoveryConfiguration)?.timeout ?: 0
                    if (timeout > 0) {
                        executor.schedule({ endDiscovery() }, timeout.toLong(), TimeUnit.SECONDS)
                    }
                }
            }
        }
        return operation
    }

    fun connectReader(reader: Reader, config: ConnectionConfiguration, callback: ReaderCallback) {
        executor.execute {
            val tapToPay = config is ConnectionConfiguration.TapToPayConnectionConfiguration
            val error = when {
                connectedReader != null -> TerminalException(TerminalErrorCode.ALREADY_CONNECTED_TO_READER, "Already connected to a reader")
                config.locationId.isBlank() -> TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "A location id is required to connect a reader")
                tapToPay != (reader.deviceType == DeviceType.TAP_TO_PAY_DEVICE) ->
                    TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "The connection configuration does not fit a ${reader.deviceType} reader")
                !reader.isSimulated -> TerminalException(TerminalErrorCode.BLUETOOTH_ERROR, "Reader ${reader.serialNumber} cannot be reached")
                else -> null
            }
            if (error != null) {
                callback.onFailure(error)
                return@execute
            }
            endDiscovery()
            listener.onConnectionStatusChange(ConnectionStatus.CONNECTING)
            if (config is ConnectionConfiguration.BluetoothConnectionConfiguration && simulatorConfig.update == SimulateReaderUpdate.REQUIRED) {
                installSimulatedUpdate(config.bluetoothReaderListener)
            }
            val connected = reader.copy(location = Location(config.locationId))
            connectedReader = connected
            listener.onConnectionStatusChange(ConnectionStatus.CONNECTED)
            listener.onPaymentStatusChange(PaymentStatus.READY)
            callback.onSuccess(connected)
        }
    }

    fun disconnectReader(callback: Callback) {
        executor.execute {
            if (connectedReader == null) {
                callback.onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected"))
                return@execute
            }
            connectedReader = null
            listener.onConnectionStatusChange(ConnectionStatus.NOT_CONNECTED)
            listener.onPaymentStatusChange(PaymentStatus.NOT_READY)
            callback.onSuccess()
        }
    }

    fun createPaymentIntent(params: PaymentIntentParameters, callback: PaymentIntentCallback, createConfiguration: CreateConfiguration? = null) {
        executor.execute {
            val error = when {
                connectedReader == null -> TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected")
                params.amount <= 0 -> TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "The amount must be greater than zero")
                params.currency.isBlank() -> TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "A currency is required")
                else -> null
            }
            if (error != null) {
                callback.onFailure(error)
                return@execute
            }
            withConnectionToken(callback::onFailure) {
                val id = "pi_" + UUID.randomUUID().toString().replace("-", "").take(24)
                callback.onSuccess(PaymentIntent(id, params.amount, params.currency, PaymentIntentStatus.REQUIRES_PAYMENT_METHOD, params.metadata))
            }
        }
    }

    /** Collects a payment method on the connected reader and confirms the intent with it. */
    fun processPaymentIntent(
        intent: PaymentIntent,
        collectConfig: CollectPaymentIntentConfiguration,
        confirmConfig: ConfirmPaymentIntentConfiguration,
        callback: PaymentIntentCallback,
    ): Cancelable {
        val operation = Operation {
            // A waiting Tap to Pay screen is answered as cancelled, as its cancel button does.
            SimulatedContactlessPaymentActivity.paymentResult.value = false
            listener.onPaymentStatusChange(PaymentStatus.READY)
            callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "The command was canceled"))
        }
        executor.execute {
            val reader = connectedReader
            when {
                operation.isCompleted -> return@execute
                reader == null -> operation.fail(callback::onFailure, TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected")
                intent.status != PaymentIntentStatus.REQUIRES_PAYMENT_METHOD ->
                    operation.fail(callback::onFailure, TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "The PaymentIntent is ${intent.status}, not awaiting a payment method")
                reader.deviceType == DeviceType.TAP_TO_PAY_DEVICE -> {
                    listener.onPaymentStatusChange(PaymentStatus.WAITING_FOR_INPUT)
                    // The simulator waits for the tap screen, so it runs off the operation thread.
                    Thread({
                        val collected = runCatching { collectOnTapToPaySimulator(intent) }
                        executor.execute { confirm(intent, collected, operation, callback) }
                    }, "SimulatedCots").start()
                }
                else -> {
                    listener.onPaymentStatusChange(PaymentStatus.WAITING_FOR_INPUT)
                    confirm(intent, Result.success(true), operation, callback)
                }
            }
        }
        return operation
    }

    private fun collectOnTapToPaySimulator(intent: PaymentIntent): Boolean {
        val module = SimulatedCotsServiceModule.INSTANCE
        val handler = module.provideCotsServiceRequestHandler(context, module.provideInstallationUuid())
        // EMV tag 9F02 (amount authorised) with the amount in twelve BCD digits.
        val emvBlob = "9F0206" + intent.amount.toString().padStart(12, '0')
        val request = CotsSimulatedCollectPaymentMethodRequest(intent.amount, intent.currency, "SALE", null, emvBlob)
        val response = handler.collectSimulatedPaymentMethod(request)
        return response.result.outcome == CotsContactlessResult.ContactlessOutcome.PROCEED_ONLINE
    }

    private fun confirm(intent: PaymentIntent, collected: Result<Boolean>, operation: Operation, callback: PaymentIntentCallback) {
        if (operation.isCompleted) return
        collected.exceptionOrNull()?.let {
            operation.fail(callback::onFailure, TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Collecting the payment method failed: ${it.message}", it)
            return
        }
        if (collected.getOrThrow().not()) {
            operation.fail(callback::onFailure, TerminalErrorCode.CANCELED, "The customer canceled the payment")
            listener.onPaymentStatusChange(PaymentStatus.READY)
            return
        }
        listener.onPaymentStatusChange(PaymentStatus.PROCESSING)
        withConnectionToken({ operation.fail(callback::onFailure, it.errorCode, it.errorMessage, it.cause) }) {
            val declineCode = TEST_DECLINES[(intent.amount % 100).toInt()]
            if (declineCode != null) {
                operation.fail(callback::onFailure, TerminalErrorCode.DECLINED_BY_STRIPE_API, "Your card was declined.", declineCode = declineCode)
            } else if (operation.finish()) {
                callback.onSuccess(intent.copy(status = PaymentIntentStatus.SUCCEEDED))
            }
            listener.onPaymentStatusChange(PaymentStatus.READY)
        }
    }

    /** Runs [block] on the operation thread once a connection token is known. */
    private fun withConnectionToken(onFailure: (TerminalException) -> Unit, block: () -> Unit) {
        if (cachedToken != null) {
            block()
            return
        }
        tokenProvider.fetchConnectionToken(object : ConnectionTokenCallback {
            override fun onSuccess(token: String) {
                executor.execute {
                    if (token.isBlank()) {
                        onFailure(TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, "The connection token is empty"))
                    } else {
                        cachedToken = token
                        block()
                    }
                }
            }

            override fun onFailure(e: ConnectionTokenException) {
                executor.execute {
                    onFailure(TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, e.message ?: "Connection token failed", e))
                }
            }
        })
    }

    private fun endDiscovery() {
        discovery?.let { (operation, callback) -> if (operation.finish()) callback.onSuccess() }
        discovery = null
    }

    private fun installSimulatedUpdate(readerListener: MobileReaderListener?) {
        val update = ReaderSoftwareUpdate("2.01.00.00-SIMULATED", ReaderSoftwareUpdate.UpdateDurationEstimate.LESS_THAN_ONE_MINUTE)
        val cancelled = AtomicBoolean(false)
        val cancelable = Operation { cancelled.set(true) }
        readerListener?.onStartInstallingUpdate(update, cancelable)
        for (step in 1..4) {
            if (cancelled.get()) break
            readerListener?.onReportReaderSoftwareUpdateProgress(step / 4f)
        }
        cancelable.finish()
        val error = if (cancelled.get()) TerminalException(TerminalErrorCode.CANCELED, "The update was canceled") else null
        readerListener?.onFinishInstallingUpdate(update, error)
    }

    private fun simulatedReaders(config: DiscoveryConfiguration): List<Reader> = when (config) {
        is DiscoveryConfiguration.TapToPayDiscoveryConfiguration ->
            listOf(Reader("TAPTOPAY-SIMULATED", DeviceType.TAP_TO_PAY_DEVICE, isSimulated = true))
        is DiscoveryConfiguration.BluetoothDiscoveryConfiguration -> listOf(
            Reader("STRM2-SIMULATED", DeviceType.STRIPE_M2, isSimulated = true, batteryLevel = 0.8f),
            Reader("WPC3-SIMULATED", DeviceType.WISEPAD_3, isSimulated = true, batteryLevel = 0.6f),
        )
    }

    /** One running operation: it ends once, by finishing, failing or being cancelled. */
    private class Operation(private val onCancel: () -> Unit) : Cancelable {
        private val done = AtomicBoolean(false)
        override val isCompleted: Boolean get() = done.get()

        fun finish(): Boolean = done.compareAndSet(false, true)

        fun fail(callback: Callback, code: TerminalErrorCode, message: String) =
            fail({ callback.onFailure(it) }, code, message)

        fun fail(report: (TerminalException) -> Unit, code: TerminalErrorCode, message: String, cause: Throwable? = null, declineCode: String? = null) {
            if (finish()) report(TerminalException(code, message, cause, declineCode))
        }

        override fun cancel(callback: Callback) {
            if (!finish()) {
                callback.onFailure(TerminalException(TerminalErrorCode.CANCEL_FAILED, "The operation has already completed", AlreadyCompletedException()))
                return
            }
            onCancel()
            callback.onSuccess()
        }
    }

    companion object {
        /** Stripe's test amounts: the last two digits of the amount pick the decline code. */
        private val TEST_DECLINES = mapOf(
            1 to "call_issuer",
            5 to "generic_decline",
            55 to "incorrect_pin",
            65 to "withdrawal_count_limit_exceeded",
            75 to "pin_try_exceeded",
        )

        @Volatile
        private var instance: Terminal? = null

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        fun init(
            context: Context,
            logLevel: LogLevel,
            tokenProvider: ConnectionTokenProvider,
            listener: TerminalListener,
            offlineListener: OfflineListener?,
        ): Terminal = synchronized(this) {
            check(instance == null) { "Terminal is already initialized" }
            Terminal(context.applicationContext ?: context, tokenProvider, listener).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): Terminal = instance ?: throw IllegalStateException("Terminal.init must be called before getInstance")
    }
}
