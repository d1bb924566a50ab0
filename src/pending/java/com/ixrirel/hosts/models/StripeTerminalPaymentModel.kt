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
import com.ixrirel.hosts.services.stripe.ReaderCancelled
import com.ixrirel.hosts.services.stripe.StripePaymentResult
import com.ixrirel.hosts.services.stripe.StripePaymentResult.*
import com.ixrirel.hosts.services.stripe.StripeSimulationConfig
import com.ixrirel.hosts.services.stripe.StripeTerminalService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Drives one box office order through Stripe Terminal: picking a reader, collecting the card, then
 * completing the order with the payment intent. It exposes the progress as paymentState for the
 * screen.
 */
class StripeTerminalPaymentModel(
    private val stripeTerminalService: StripeTerminalService,
    private val stripeTerminalConfig: StripeSimulationConfig,
    private val stripeTerminalMethod: StripeTerminalMethod,
    private val navigation: NavigationEmitter,
    private val boxOfficeService: BoxOfficeService,
    private val currentEventState: SelectedEventState,
    private val checkoutResponse: CheckoutResponse.Success
) : ScreenModel {

    private val logger = AppLogger("StripeTerminalPaymentModel")

    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a brief loss of collectors does not restart it. ReaderCancelled is only the value
     * seen before the service emits.
     */
    val terminalState: StateFlow<StripePaymentResult> = stripeTerminalService.state
        .stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), ReaderCancelled)

    /**
     * Starts in Loading until the terminal flow reports a reader or a result.
     */
    val paymentState = mutableStateOf<PaymentState>(PaymentState.Loading)

    init {
        screenModelScope.launch {
            runInitialFlow(screenModelScope)
        }
    }

    private suspend fun observeTerminalState() {
        stripeTerminalService.state.collect { state ->
            when (state) {
                is ReadersDiscovered -> {}

                is Charging,
                is ReaderCollecting,
                is ReaderProcessing -> paymentState.value = PaymentState.Loading

                is ProcessedOffline -> {}

                is StripePaymentResult.Success -> {
                    // Loading is set before the server call so the screen does not go back to a
                    // waiting state while the order is completed.
                    paymentState.value = PaymentState.Loading
                    // This call suspends inside collect, so later terminal states are not handled
                    // until the order completion returns.
                    completeOrder(checkoutResponse.orderId, state)
                }

                is StripePaymentResult.Failed -> {
                    logger.error(
                        "Stripe payment failed",
                        context = mapOf("orderId" to checkoutResponse.orderId, "error" to state.error)
                    )
                    // A failed card payment only shows the error. The order is not completed and
                    // stays open for retry.
                    paymentState.value = PaymentState.Error(state.error)
                }

                is AwaitingReaderSelection -> {
                    logger.info(
                        "Select Stripe reader sheet shown", mapOf(
                            "eventId" to currentEventState.state?.id.orEmpty(),
                            "eventTitle" to currentEventState.state?.title.orEmpty(),
                            "orderId" to checkoutResponse.orderId
                        )
                    )
                    // The simulated reader option is offered only when the simulation config says
                    // so.
                    paymentState.value = PaymentState.AwaitingReaderSelection(
                        readers = state.readers,
                        showSimulatedOption = stripeTerminalConfig.isSimulated
                    )
                }

                is StripeReaderConnected -> {
                    paymentState.value = PaymentState.AwaitingPayment(
                        eventName = currentEventState.state?.title.orEmpty(),
                        connectedReader = state.readerLabel
                    )
                }

                is FailedCollectingCard -> paymentState.value = PaymentState.Loading
                is FailedConfirmingPayment -> paymentState.value = PaymentState.Loading

                is ReaderCancelled -> {
                    // After a cancel the screen returns to awaiting payment without a reader
                    // label.
                    paymentState.value = PaymentState.AwaitingPayment(
                        eventName = currentEventState.state?.title.orEmpty(),
                    )
                }

                else -> {}
            }
        }
    }

    private suspend fun completeOrder(orderId: String, paymentResult: StripePaymentResult.Success) {
        val orderPayment = StripePayment(
            paymentSystem = when (stripeTerminalMethod) {
                // The payment system string tells the server which terminal method took the
                // payment. Each StripeTerminalMethod maps to exactly one string.
                StripeTerminalMethod.TAP_TO_PAY -> "box-office-stripe-payments-tap-to-pay"
                StripeTerminalMethod.TERMINAL -> "box-office-stripe-payments-terminal"
            },
            paymentIntentId = paymentResult.paymentIntentId,
            alreadyCaptured = paymentResult.alreadyCaptured
        )

        val requestBody = CompleteOrderRequest(orderPayment = orderPayment)

        when (val response = boxOfficeService.completeOrder(orderId, requestBody)) {
            is Success -> {
                when (val result = response.data) {
                    is CheckoutSuccess -> {
                        logger.info("Stripe order completed successfully", mapOf("orderId" to orderId))
                        paymentState.value = PaymentState.Success
                        // Confirmation is pushed only after the server accepts the completion. The
                        // client secret is null because the card was taken on a terminal.
                        navigation.push(
                            ConfirmationScreen(
                                checkoutResponse = checkoutResponse,
                                clientSecret = null
                            )
                        )
                    }

                    is Failed -> {
                        logger.warn(
                            "Stripe order completion failed",
                            context = mapOf("orderId" to orderId, "error" to result.error)
                        )
                        // The fallback message is used when the server reports failure without an
                        // error text.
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
        // Resetting the shared service state to ReaderCancelled clears the old Failed or Success
        // value before the flow is run again.
        stripeTerminalService.mutableState.value = ReaderCancelled
        screenModelScope.launch {
            runInitialFlow(screenModelScope)
        }
    }

    fun selectReader(reader: DiscoveredReader) {
        logger.info(
            "Connecting to Stripe reader",
            mapOf(
                "serialNumber" to reader.serialNumber,
                "deviceType" to reader.deviceTypeLabel
            )

        )
        screenModelScope.launch {
            // The connection runs in screenModelScope, so it is cancelled when this screen model
            // is disposed.
            connectToReader(screenModelScope, reader)
        }
    }
}
