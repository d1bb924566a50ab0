/*
 * Drives the card-present payment screen for one checkout by turning the Stripe terminal service's
 * reader states into a Compose `paymentState` that the UI reads, then reporting the payment result
 * to the box office API. Construction launches a launcher that is handed this model, and
 * `observeTerminalState` maps each `ReaderState` onto a `PaymentState`. `selectReader` and `retry`
 * likewise hand their work to launcher objects in `screenModelScope`, so everything stops when the
 * screen model is disposed. `completeOrder` turns a `StripePaymentResult` into a
 * `CompleteOrderRequest` and, on success, pushes `ConfirmationScreen`. `paymentJob` keeps the
 * coroutine started on `Completed` so that `cancelTransaction` can cancel it before leaving.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.networking.CheckoutSuccess
import com.ixrirel.hosts.networking.CompleteOrderRequest
import com.ixrirel.hosts.networking.Failed
import com.ixrirel.hosts.networking.StripePayment
import com.ixrirel.hosts.networking.Success
import com.ixrirel.hosts.screens.event.sell.ConfirmationScreen
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.services.stripe.DiscoveredReader
import com.ixrirel.hosts.services.stripe.ReaderState
import com.ixrirel.hosts.services.stripe.ReaderState.ReaderCancelled
import com.ixrirel.hosts.services.stripe.StripeMarker
import com.ixrirel.hosts.services.stripe.StripePaymentResult
import com.ixrirel.hosts.services.stripe.StripeSimulationConfig
import com.ixrirel.hosts.services.stripe.StripeTerminalService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger

class StripeTerminalPaymentModel(
    private val stripeTerminalService: StripeTerminalService,
    val stripeTerminalConfigProvider: StripeSimulationConfig,
    private val stripeTerminalMethod: StripeTerminalMethod,
    private val navigation: NavigationEmitter,
    private val boxOfficeService: BoxOfficeService,
    internal val currentEventState: SelectedEventState,
    internal val checkoutResponse: CheckoutResponse.Success
) : ScreenModel {

    internal val logger = AppLogger("StripeTerminalPaymentModel")

    /**
     * This is a hot copy of the service state, shared in this model's scope. It stays subscribed
     * upstream for 5 seconds after the last collector leaves, so a brief UI resubscription does
     * not restart it, and it reads `ReaderCancelled` until the first emission arrives.
     */
    val terminalState: StateFlow<StripeMarker> = stripeTerminalService.state
        .stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ReaderCancelled)

    /**
     * This is the Compose state the screen renders, and it starts as `Loading`.
     */
    val paymentState = mutableStateOf<UiEventMarker>(PaymentState.Loading)
    /**
     * These are read-only internal views of the private constructor properties, for code in the
     * same module that is given this model.
     */
    internal val terminalService get() = stripeTerminalService
    internal val terminalMethod get() = stripeTerminalMethod
    /**
     * This is null until the first `Completed` state arrives, so the `?.` call in
     * `cancelTransaction` does nothing before then.
     */
    private var paymentJob: Job? = null

    init {
        screenModelScope.launch {
            // This runs in `screenModelScope`, so disposing the screen model cancels whatever the
            // launcher is doing.
            StripeTerminalPaymentModelLauncher(this@StripeTerminalPaymentModel)()
        }
    }

    internal suspend fun observeTerminalState() {
        // This suspends for as long as the service's flow keeps emitting, and every handled state
        // overwrites `paymentState`. States outside the listed cases leave it unchanged.
        stripeTerminalService.state.collect { state ->
            when (state) {
                is ReaderState.DiscoveringReaders -> {
                    // Tap to Pay picks the first reader found; Bluetooth readers are picked by
                    // the user.
                    if (stripeTerminalMethod == StripeTerminalMethod.TAP_TO_PAY) {
                        // If no reader has been found yet, nothing changes and the next
                        // `DiscoveringReaders` emission is checked again.
                        state.readers.firstOrNull()?.let { selectReader(it) }
                    } else if (state.readers.isNotEmpty()) {
                        logger.info(
                            "Select Stripe reader sheet shown", mapOf(
                                "eventId" to currentEventState.getSelectedEvent()?.eventId.orEmpty(),
                                "eventTitle" to currentEventState.getSelectedEvent()?.slug.orEmpty(),
                                "orderId" to checkoutResponse.orderId
                            )
                        )
                        // Whether the sheet offers a simulated reader depends only on the
                        // simulation config at the moment of each emission.
                        paymentState.value = PaymentState.AwaitingReaderSelection(
                            readers = state.readers,
                            showSimulatedOption = stripeTerminalConfigProvider.isSimulatedEnabled()
                        )
                    }
                }

                is ReaderState.ReaderUpdateInProgress -> paymentState.value = PaymentState.Loading

                // A reader is connected (or the connected one reused): the card is collected.
                is ReaderState.Completed -> {
                    // `connectedReader` is the enum constant's name, for example "TAP_TO_PAY", and
                    // not the reader's serial number.
                    paymentState.value = PaymentState.AwaitingPayment(
                        eventName = currentEventState.getSelectedEvent()?.slug.orEmpty(),
                        connectedReader = stripeTerminalMethod.name
                    )
                    // Each `Completed` emission assigns a new job here, and only the most recent
                    // one is kept for `cancelTransaction`.
                    paymentJob = screenModelScope.launch { StripeTerminalPaymentModelStartPaymentLauncher(this@StripeTerminalPaymentModel)() }
                }

                is ReaderState.DiscoverError -> {
                    logger.error(
                        "Stripe payment failed",
                        context = mapOf("orderId" to checkoutResponse.orderId, "error" to state.message)
                    )
                    paymentState.value = PaymentState.Error(state.message)
                }

                is ReaderState.ReaderCancelled -> {
                    // `connectedReader` is left out here. The same branch also handles the
                    // `ReaderCancelled` value that `retry` writes into the service state.
                    paymentState.value = PaymentState.AwaitingPayment(
                        eventName = currentEventState.getSelectedEvent()?.slug.orEmpty(),
                    )
                }

                else -> {}
            }
        }
    }

    internal suspend fun completeOrder(orderId: String, paymentResult: StripePaymentResult) {
        val orderPayment = StripePayment(
            paymentMethod = when (stripeTerminalMethod) {
                StripeTerminalMethod.TAP_TO_PAY -> "box-office-stripe-payments-tap-to-pay"
                StripeTerminalMethod.TERMINAL -> "box-office-stripe-payments-terminal"
            },
            paymentId = paymentResult.paymentIntentId,
            alreadyCaptured = paymentResult.alreadyCaptured
        )

        val requestBody = CompleteOrderRequest(payment = orderPayment)

        // A `Success` wrapper can still carry a `Failed` body, while `ApiError` covers failures at
        // the request level. Each path ends with `paymentState` set to `Success` or `Error`.
        when (val response = boxOfficeService.completeOrder(orderId, requestBody)) {
            is Success -> {
                when (val result = response.data) {
                    is CheckoutSuccess -> {
                        logger.info("Stripe order completed successfully", mapOf("orderId" to orderId))
                        // `Success` is set before the push, so the state is already final when the
                        // confirmation screen appears.
                        paymentState.value = PaymentState.Success
                        navigation.push(
                            ConfirmationScreen(
                                checkoutResponse = checkoutResponse,
                            )
                        )
                    }

                    is Failed -> {
                        logger.warn(
                            "Stripe order completion failed",
                            context = mapOf("orderId" to orderId, "error" to result.error)
                        )
                        // When the server returns no error text, this fixed message is shown
                        // instead.
                        paymentState.value = PaymentState.Error(result.error ?: "Failed to complete order")
                    }
                }
            }

            is ApiError -> {
                logger.error(
                    "Stripe order API error",
                    context = mapOf("orderId" to orderId, "message" to response.message)
                )
                paymentState.value = PaymentState.Error(response.message)
            }
        }
    }

    fun retry() {
        logger.info("Retrying Stripe payment", mapOf("orderId" to checkoutResponse.orderId))
        paymentState.value = PaymentState.Loading
        // This writes straight into the service's shared mutable state. `observeTerminalState`
        // sees the value and maps it to `AwaitingPayment`, which replaces the `Loading` set just
        // above.
        stripeTerminalService.mutableState.value = ReaderCancelled
        screenModelScope.launch {
            StripeTerminalPaymentModelRetryLauncher(this@StripeTerminalPaymentModel)()
        }
    }

    /**
     * The UI calls this for Bluetooth readers, and `observeTerminalState` calls it on its own with
     * the first reader found for Tap to Pay.
     */
    fun selectReader(reader: DiscoveredReader) {
        logger.info(
            "Connecting to Stripe reader",
            mapOf(
                "serialNumber" to reader.serialNumber,
                "deviceType" to reader.deviceTypeLabel
            )

        )
        screenModelScope.launch {
            StripeTerminalPaymentModelSelectReaderLauncher(this@StripeTerminalPaymentModel, reader)()
        }
    }

    /** Stops a card collection in progress on the reader and leaves the payment. */
    fun cancelTransaction() {
        logger.info("Stripe payment cancelled by user", mapOf("orderId" to checkoutResponse.orderId))
        // The running payment coroutine is cancelled before navigating back, so it cannot go on
        // updating this model's state after the screen is left.
        paymentJob?.cancel()
        navigation.navigateBack()
    }
}
