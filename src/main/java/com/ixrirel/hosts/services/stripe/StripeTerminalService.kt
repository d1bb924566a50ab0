/*
 * Wraps the Stripe Terminal SDK to discover, connect and disconnect card readers and to take
 * payments, publishing progress as StripeMarker values through the state flow. Every SDK call goes
 * through getTerminal, which initializes the Terminal singleton on first use with the connection
 * token provider and a listener bound to this service. startDiscovery fills the state with
 * discovered readers, connectReader attaches one of them, and processPayment creates a
 * PaymentIntent and has the connected reader process it, which the SDK only does with a reader
 * attached. One shared delegate feeds reader update progress into the same state and holds the
 * update cancelable that discovery and disconnect both cancel. Any location change clears cached
 * credentials, disconnecting a connected reader first.
 */
package com.ixrirel.hosts.services.stripe

import android.app.Application
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.SimulateReaderUpdate
import com.stripe.stripeterminal.external.models.SimulatorConfiguration
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.ktx.connectReader
import com.stripe.stripeterminal.ktx.createPaymentIntent
import com.stripe.stripeterminal.ktx.disconnectReader
import com.stripe.stripeterminal.ktx.processPaymentIntent
import com.stripe.stripeterminal.log.LogLevel
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.stripe.stripeterminal.ktx.discoverReaders
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

class StripeTerminalService(
    private val application: Application,
    private val stripeConnectionTokenProvider: StripeConnectionTokenProvider,
    private val stripeLocationHandler: StripeLocationHandler,
    private val stripeTerminalConfig: StripeSimulationConfig,
    private val stripeTerminalPermissions: StripePermissionChecker,
) : StripeTerminalHost {

    override val logger = AppLogger("StripeTerminalService")

    /**
     * Starts as ReaderCancelled; the methods below write here and state exposes it read-only, so
     * as a StateFlow observers see the latest value rather than every step written in quick
     * succession.
     */
    internal val mutableState = MutableStateFlow<StripeMarker>(ReaderState.ReaderCancelled)
    val state = mutableState.asStateFlow()

    /**
     * Single delegate shared by every Bluetooth connection as its reader listener: a null
     * percentage switches state back to ReaderAwaitingPayment, and any other value becomes
     * ReaderUpdateInProgress carrying it.
     */
    private val reader = StripeMobileReaderDelegate(
        ReaderUpdateListener { percentage ->
            mutableState.value =
                if (percentage == null) {
                    ReaderState.ReaderAwaitingPayment
                } else {
                    ReaderState.ReaderUpdateInProgress(percentage)
                }
        }
    )

    /**
     * Job of the coroutine currently inside processPaymentIntent, or null outside it; set on entry
     * and cleared in that method's finally block.
     */
    private var paymentIntentJob: Job? = null
    private var discoveryJob: Job? = null
    /**
     * Handle returned by the SDK's callback-based discoverReaders; startDiscovery cancels and
     * clears it before starting another scan.
     */
    private var discoveryCancelable: Cancelable? = null

    init {
        // Runs on an IO scope for the service's lifetime; each location change clears the SDK's
        // cached credentials, disconnecting a connected reader first, so later SDK calls request a
        // fresh connection token.
        CoroutineScope(Dispatchers.IO).launch {
            stripeLocationHandler.observeLocationChanges { _, _ ->
                clearCachedCredentials()
            }
        }
    }

    /**
     * Only a TerminalException from the SDK becomes a returned failure; a reader without a
     * platform ref or a region with no location id throws instead.
     */
    suspend fun connectReader(reader: DiscoveredReader): Result<Unit> {
        logger.info(
            "Stripe Terminal: starting to attempt to connect to reader, serialNumber=${reader.serialNumber}, ixrirelLabel=${DiscoveredReader.deviceLabels[reader.serialNumber] ?: "none"}"
        )

        val platformRef =
            requireNotNull(reader.platformReaderRef) { "Reader has no platform ref; serialNumber: ${reader.serialNumber}" }
        // The ref wraps the SDK Reader that discovery produced; if it held anything else the cast
        // would throw ClassCastException.
        val platformReader = platformRef.value as Reader

        val currentRegion = stripeLocationHandler.getCurrentEventState().value
        val locationIds = stripeLocationHandler.appConfigRepository.getConfig().STRIPE_LOCATION_IDS
        // The region is trimmed and upper-cased before matching, so " nz" selects locationIds.nz;
        // any region other than AU, NZ, US and GB, or a null id, throws IllegalArgumentException.
        val locationId = when (currentRegion.trim().uppercase()) {
            "AU" -> locationIds.au
            "NZ" -> locationIds.nz
            "US" -> locationIds.us
            "GB" -> locationIds.gb
            else -> null
        } ?: throw IllegalArgumentException("Stripe location id doesn't exist for location $currentRegion")

        // Set before the connect call suspends; during a Bluetooth connect the delegate may swap
        // it for update progress and back.
        mutableState.value = ReaderState.ReaderAwaitingPayment

        // With the simulate-update flag on, the SDK simulator is told an update is required, so a
        // simulated connect drives the delegate's progress states.
        if (stripeTerminalConfig.isSimulateUpdateEnabled()) {
            getTerminal().setSimulatorConfiguration(
                SimulatorConfiguration(
                    update = SimulateReaderUpdate.REQUIRED
                )
            )
        }

        logger.info(
            "Stripe Terminal: simulateReaderUpdate config=${stripeTerminalConfig.isSimulateUpdateEnabled()}, " +
                "SDK simulatorConfiguration.update=${getTerminal().simulatorConfiguration.update}"
        )

        // Tap to Pay connects with no reader listener, so the delegate's update progress drives
        // state only for Bluetooth terminals.
        val connectionConfig = if (reader.terminalMethod == StripeTerminalMethod.TAP_TO_PAY) {
            ConnectionConfiguration.TapToPayConnectionConfiguration(locationId, tapToPayReaderListener = null)
        } else {
            ConnectionConfiguration.BluetoothConnectionConfiguration(
                locationId,
                false,
                this.reader
            )
        }

        // Suspends until the SDK connects or throws; success sets Completed, while a
        // TerminalException sets DiscoverError with its message and is returned as a failure.
        return try {
            getTerminal().connectReader(platformReader, connectionConfig)

            mutableState.value = ReaderState.Completed
            logger.info("Stripe Terminal: connectReader success")

            Result.success(Unit)
        } catch (e: TerminalException) {
            mutableState.value = ReaderState.DiscoverError(e.errorMessage)
            logger.error("Stripe Terminal: connectReader failed", e = e)
            Result.failure(e)
        }
    }

    /**
     * Disconnects first when a reader is connected and returns that failure without clearing if
     * disconnecting fails; otherwise asks the SDK to drop its cached token, turning any Exception
     * into a failure.
     */
    suspend fun clearCachedCredentials(): Result<Unit> {
        if (getTerminal().connectedReader != null) {
            disconnectReader().getOrElse {
                return Result.failure(it)
            }
        }

        return try {
            getTerminal().clearCachedCredentials()
            logger.info("Stripe Terminal: clearCachedCredentials succeeded")

            Result.success(Unit)
        } catch (e: Exception) {
            logger.error("Stripe Terminal: clearCachedCredentials exception", e = e)
            Result.failure(e)
        }
    }

    /**
     * Succeeds at once with nothing connected; otherwise any pending update is cancelled, its
     * handle dropped, and the SDK disconnect awaited, with only a TerminalException becoming a
     * failure.
     */
    suspend fun disconnectReader(): Result<Unit> {
        if (getTerminal().connectedReader == null) {
            return Result.success(Unit)
        }

        // Cancel any in-progress update
        reader.updateCancelable?.cancel(ReaderUpdateCancelCallback(reader))

        // Dropped right after requesting the cancel, without waiting for its callback, so later
        // calls do not cancel the same handle again.
        reader.updateCancelable = null

        return try {
            getTerminal().disconnectReader()
            Result.success(Unit)
        } catch (e: TerminalException) {
            logger.error("Stripe Terminal: disconnectReader failed", e = e)
            Result.failure(e)
        }
    }

    /**
     * Creates a PaymentIntent from the params, returning its failure unchanged, then has the
     * connected reader process that intent.
     */
    suspend fun processPayment(params: StripePaymentParams): Result<StripePaymentResult> {
        logger.info("Stripe Terminal: processPayment started amount=${params.amountCents} currency=${params.currency}")

        val paymentIntentResult = createPaymentIntent(params)
        val paymentIntent = paymentIntentResult.getOrElse { return Result.failure(it) }

        logger.info("Stripe Terminal: PaymentIntent obtained id=${paymentIntent.id}")

        return processPaymentIntent(paymentIntent)
    }

    private suspend fun processPaymentIntent(paymentIntent: PaymentIntent): Result<StripePaymentResult> {
        logger.info("Stripe Terminal: processPaymentIntent starting")

        // Records the calling coroutine's Job while the SDK call suspends; the finally block
        // clears it on success, failure or cancellation.
        paymentIntentJob = coroutineContext[Job]

        return try {
            val completedIntent = getTerminal().processPaymentIntent(paymentIntent)
            // A missing id throws IllegalStateException, which is not a TerminalException and so
            // propagates instead of becoming a failure.
            val intentId = checkNotNull(completedIntent.id) { "Missing paymentIntent id" }
            val status = completedIntent.status
            // alreadyCaptured is true only for SUCCEEDED; an intent left in REQUIRES_CAPTURE, for
            // example, yields false.
            val result = StripePaymentResult(
                paymentIntentId = intentId,
                alreadyCaptured = status == PaymentIntentStatus.SUCCEEDED
            )

            logger.info("Stripe Terminal: processPaymentIntent succeeded $result")

            Result.success(result)
        } catch (e: TerminalException) {
            logger.error("Stripe Terminal: processPaymentIntent failed", e = e)
            Result.failure(e)
        } finally {
            paymentIntentJob = null
        }
    }

    private suspend fun createPaymentIntent(params: StripePaymentParams): Result<PaymentIntent> {
        // Metadata records the order and event ids and the order name; amountCents goes to
        // setAmount unchanged, so 1050 charges 10.50 in a currency with two decimals.
        val metadata = mapOf(
            "order_id" to params.orderId,
            "event_id" to params.eventId,
            "orderName" to params.orderName
        )

        val createParams = PaymentIntentParameters.Builder()
            .setAmount(params.amountCents)
            .setCurrency(params.currency)
            .setMetadata(metadata)
            .build()

        return try {
            val intent = getTerminal().createPaymentIntent(createParams)

            logger.info("Stripe Terminal: createPaymentIntent succeeded id=${intent.id}")

            Result.success(intent)
        } catch (e: TerminalException) {
            logger.error("Stripe Terminal: createPaymentIntent failed", e = e)
            Result.failure(e)
        }
    }

    /**
     * Returns once the SDK scan has been launched on an IO coroutine; discovered readers,
     * completion and errors arrive later through state.
     */
    suspend fun startDiscovery(method: StripeTerminalMethod) {
        // As in disconnectReader, any pending update is cancelled and its handle dropped before
        // anything else.
        reader.updateCancelable?.cancel(ReaderUpdateCancelCallback(reader))

        reader.updateCancelable = null

        // A non-empty list of missing permissions ends the call with MissingPermissions before any
        // SDK connection call.
        val missingPermissions = stripeTerminalPermissions.getRequiredPermissions(method)
        if (missingPermissions.isNotEmpty()) {
            logger.info("Stripe Terminal: missing permissions: $missingPermissions")
            mutableState.value = ReaderState.MissingPermissions
            return
        }

        val connectedReader = getTerminal().connectedReader
        // The connected reader's device type decides its method: TAP_TO_PAY_DEVICE counts as Tap
        // to Pay, every other type as TERMINAL.
        val connectedMethod = when {
            connectedReader == null -> null
            connectedReader.deviceType == DeviceType.TAP_TO_PAY_DEVICE -> StripeTerminalMethod.TAP_TO_PAY
            else -> StripeTerminalMethod.TERMINAL
        }

        // Asking for the method already connected skips discovery and reports Completed at once,
        // keeping the current reader.
        if (connectedMethod == method) {
            logger.info("Stripe Terminal: reusing current connection for $method")
            mutableState.value = ReaderState.Completed
            return
        }

        // Switching methods disconnects the old reader first; if that fails no scan starts and
        // DiscoverError carries the error message or a fixed fallback.
        if (connectedMethod != null) {
            logger.info("Stripe Terminal: disconnecting from $connectedMethod before $method")

            disconnectReader().onFailure { throwable ->
                logger.warn("Stripe Terminal: disconnect before discovery failed", e = throwable)
                mutableState.value = ReaderState.DiscoverError(throwable.message ?: "Failed to disconnect reader")
                return
            }
        }

        // A scan left from an earlier call is cancelled and this coroutine waits for the SDK
        // callback; success and failure both resume it, so a failed cancel still lets the new scan
        // proceed.
        discoveryCancelable?.let { previous ->
            discoveryCancelable = null
            suspendCoroutine<Unit> { cont ->
                previous.cancel(object : Callback {
                    override fun onSuccess() = cont.resume(Unit)
                    override fun onFailure(e: TerminalException) = cont.resume(Unit)
                })
            }
        }

        // Resets the reader list so observers start the new scan from empty.
        mutableState.value = ReaderState.DiscoveringReaders(emptyList())

        // Both configurations take the simulation flag; only Bluetooth discovery gets a timeout,
        // of 60.
        val discoveryConfig = when (method) {
            StripeTerminalMethod.TAP_TO_PAY -> {
                DiscoveryConfiguration.TapToPayDiscoveryConfiguration(
                    isSimulated = stripeTerminalConfig.isSimulatedEnabled()
                )
            }
            StripeTerminalMethod.TERMINAL -> {
                DiscoveryConfiguration.BluetoothDiscoveryConfiguration(
                    timeout = 60,
                    isSimulated = stripeTerminalConfig.isSimulatedEnabled()
                )
            }
        }

        logger.info("Stripe Terminal: discoverReaders started (discoveryMethod=$method)")

        // Launched on a separate IO coroutine, so startDiscovery returns without waiting; the
        // Cancelable from the SDK is kept for the next call to cancel.
        discoveryJob = CoroutineScope(Dispatchers.IO).launch {
            val listener: DiscoveryListener = object : DiscoveryListener {
                override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
                    // Each update replaces the whole list, mapping every SDK reader through
                    // asDiscoveredStripeReader.
                    mutableState.value = ReaderState.DiscoveringReaders(readers.map { it.asDiscoveredStripeReader() })
                }
            }

            try {
                discoveryCancelable = getTerminal().discoverReaders(
                    discoveryConfig,
                    listener,
                    object : Callback {
                        override fun onSuccess() {
                            logger.info("Stripe Terminal: discoverReaders completed")
                            // On completion state moves to Completed only if a reader is connected
                            // by then; otherwise the last DiscoveringReaders list stays.
                            if (getTerminal().connectedReader != null) {
                                mutableState.value = ReaderState.Completed
                            }
                        }

                        override fun onFailure(e: TerminalException) {
                            logger.error("Stripe Terminal: discoverReaders failed", e = e)
                            mutableState.value = ReaderState.DiscoverError(e.errorMessage ?: "Reader discovery failed")
                        }
                    }
                )
            } catch (e: TerminalException) {
                // An exception thrown by the discoverReaders call itself, rather than reported
                // through onFailure, lands in the same DiscoverError state.
                mutableState.value = ReaderState.DiscoverError(e.errorMessage ?: "Reader discovery failed")
            }
        }
    }

    //region Updating

    private suspend fun clearCredentialsLogged() {
        clearCachedCredentials()
            .onFailure { AppLogger.warn(logger, "Failed to clear Stripe credentials", it) }
            .onSuccess { AppLogger.info(logger, "Stripe credentials cleared successfully") }
    }

    //endregion Updating

    //region ReaderState

    private suspend fun DiscoveryConfiguration.collectReaders() {
        getTerminal().discoverReaders(this)
            .catch { e ->
                val msg = (e as? TerminalException)?.errorMessage ?: e.message ?: "Unknown error"
                logger.warn("Stripe Terminal: discoverReaders error: $msg")
                mutableState.value = ReaderDiscoveryError(message = msg)
            }
            .onCompletion { cause ->
                if (cause == null) {
                    // A discovery that finished normally turns the in-progress list into the final one
                    mutableState.value = (mutableState.value as? DiscoveringReaders)?.let {
                        DiscoveredReaders(it.readers)
                    } ?: mutableState.value
                    logger.info("Stripe Terminal: discoverReaders completed successfully")
                }
                discoveryJob = null
            }
            .collect { readers ->
                logger.info("Stripe Terminal: discoverReaders collected ${readers.size} readers")
                mutableState.value = DiscoveringReaders(readers)
            }
    }

    //endregion ReaderState

    private fun getTerminal(): Terminal {
        // Initializes the SDK singleton on first use with verbose logging, the token provider and
        // a StripeTerminalListener for this service; exceptions from init are caught and logged.
        if (!Terminal.isInitialized()) {
            try {
                Terminal.init(
                    application.applicationContext,
                    LogLevel.VERBOSE,
                    stripeConnectionTokenProvider,
                    StripeTerminalListener(this),
                    null
                )

                logger.info("Stripe Terminal initialized successfully")
            } catch (e: Exception) {
                logger.error("Failed to initialize Stripe Terminal", e = e)
            }
        }

        return Terminal.getInstance()
    }
}
