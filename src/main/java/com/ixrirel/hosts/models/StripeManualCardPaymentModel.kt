/*
 * Runs a box-office card sale through the Stripe payment sheet and then completes the order with
 * the backend. Construction launches startCardPayment, which presents the sheet; on success it
 * records the payment intent id and calls completeOrder, whose result sets paymentState and pushes
 * the confirmation screen. paymentState moves from Loading to CardPaymentMethod, Success or an
 * ErrorState2, and retry reuses the stored intent id to skip the sheet.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.networking.CheckoutSuccess
import com.ixrirel.hosts.networking.CompleteOrderRequest
import com.ixrirel.hosts.networking.StripePayment
import com.ixrirel.hosts.screens.event.sell.ConfirmationScreen
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.services.stripe.StripePaymentCancelled
import com.ixrirel.hosts.services.stripe.StripePaymentErrorResult
import com.ixrirel.hosts.services.stripe.StripePaymentSheetService
import com.ixrirel.hosts.services.stripe.StripePaymentSuccess
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * ScreenModel for Stripe Payment Sheet (Manual Card Payment) flow.
 *
 * Flow:
 * 1. Present Stripe Payment Sheet with client secret
 * 2. On success complete the order and navigate to confirmation screen
 * 3. On cancel navigate back; on failure show an error
 */
public class StripeManualCardPaymentModel(
    private val stripePaymentSheetService: StripePaymentSheetService,
    private val navigation: NavigationEmitter,
    private val boxOfficeService: BoxOfficeService,
    private val currentEventState: SelectedEventState,
    private val checkoutResponse: CheckoutResponse.Success,
) : ScreenModel {

    private val logger = AppLogger("StripeManualCardPaymentModel")
    /**
     * Starts as Loading; holds an ErrorState2 on any failure, CardPaymentMethod while the order is
     * being completed and Success once it is.
     */
    val paymentState = mutableStateOf<UiEventMarker>(PaymentState.Loading)
    /**
     * Set only after the sheet reports success; a non-null value makes retry complete the order
     * instead of presenting the sheet again.
     */
    private var paidIntentId: String? = null

    init {
        // Launched once from init, so the sheet is presented once per model and not on each
        // recomposition.
        screenModelScope.launch {
            startCardPayment()
        }
    }

    /**
     * Nothing to release here; the launched work belongs to screenModelScope.
     */
    override fun onDispose() {
    }

    internal suspend fun startCardPayment() {
        // Null if either the gateway response or its data is missing; both cases end in the same
        // configuration error.
        val paymentGatewayData = checkoutResponse.switchOrderGatewayResponse?.paymentGatewayData
        if (paymentGatewayData == null) {
            logger.error(
                message = "Card payment failed: missing payment gateway data",
                context = mapOf("orderId" to checkoutResponse.orderId)
            )
            paymentState.value = ErrorState2("Payment configuration error. Please try again.")
            // Returns without setting paidIntentId, so retry goes through this check again.
            return
        }

        logger.info(
            message = "Starting card payment",
            context = mapOf(
                "orderId" to checkoutResponse.orderId,
                "paymentIntentId" to paymentGatewayData.paymentIntentId,
            )
        )

        // Present payment sheet
        when (
            val cardResult = stripePaymentSheetService.presentPaymentSheet(
                clientSecret = paymentGatewayData.clientSecret,
                publishableKey = paymentGatewayData.stripePublishableKey,
                merchantDisplayName = "Eventbay",
                userCountry = currentEventState.getSelectedEvent()?.location
            )
        ) {
            is StripePaymentSuccess -> {
                logger.info(
                    message = "Card payment successful",
                    context = mapOf("orderId" to checkoutResponse.orderId)
                )
                // Marks the card step done while the order completion request runs.
                paymentState.value = PaymentState.CardPaymentMethod
                // Stored before completeOrder so that a failed completion can be retried with the
                // same intent id.
                paidIntentId = paymentGatewayData.paymentIntentId
                completeOrder(paymentIntentId = paymentGatewayData.paymentIntentId)
            }

            is StripePaymentCancelled -> {
                logger.info(
                    message = "Card payment cancelled by user",
                    context = mapOf("orderId" to checkoutResponse.orderId)
                )
                // A dismissed sheet leaves the screen rather than showing an error; paymentState
                // stays Loading.
                navigation.navigateBack()
            }

            is StripePaymentErrorResult -> {
                logger.warn(
                    message = "Card payment failed",
                    context = mapOf(
                        "orderId" to checkoutResponse.orderId,
                        "error" to cardResult.message,
                    )
                )
                // The sheet's own message is shown; paidIntentId stays null, so retry presents the
                // sheet again.
                paymentState.value = ErrorState2(cardResult.message)
            }
        }
    }

    /**
     * Reports the paid intent to the box office; a transport error (ApiError) and a rejected order
     * (Failed inside Success) both end in ErrorState2 and leave paidIntentId set for retry.
     */
    private suspend fun completeOrder(
        paymentIntentId: String
    ) {
        when (
            val completeResult = boxOfficeService.completeOrder(
                orderId = checkoutResponse.orderId,
                request = CompleteOrderRequest(
                    payment = StripePayment(
                        paymentMethod = "box-office-stripe-payments-card-input",
                        paymentId = paymentIntentId,
                        alreadyCaptured = false,
                    )
                )
            )
        ) {
            is com.ixrirel.hosts.networking.Success -> {
                // A successful call can still carry a failed checkout, so the response body is
                // checked again.
                when (val completeResponse = completeResult.data) {
                    is CheckoutSuccess -> {
                        logger.info(
                            message = "Card payment order completed successfully",
                            context = mapOf("orderId" to checkoutResponse.orderId)
                        )
                        paymentState.value = PaymentState.Success
                        // The confirmation gets the original checkout response, not the completion
                        // response.
                        navigation.push(
                            ConfirmationScreen(
                                checkoutResponse = checkoutResponse,
                            )
                        )
                    }

                    is com.ixrirel.hosts.networking.Failed -> {
                        logger.warn(
                            message = "Card payment order completion failed",
                            context = mapOf(
                                "orderId" to checkoutResponse.orderId,
                                "error" to completeResponse.error,
                            )
                        )
                        // Falls back to a generic message when the backend gives no error text.
                        paymentState.value = ErrorState2(
                            completeResponse.error ?: "Failed to complete order"
                        )
                    }
                }
            }

            is ApiError -> {
                logger.error(
                    message = "Card payment order API error",
                    context = mapOf(
                        "orderId" to checkoutResponse.orderId,
                        "message" to completeResult.message,
                    )
                )
                paymentState.value = ErrorState2(completeResult.message)
            }
        }
    }

    /** Leaves the card payment (the screen's close button). */
    fun cancel() = navigation.navigateBack()

    /**
     * Presents the whole sheet again from scratch, or only repeats completeOrder when the card
     * payment already succeeded.
     */
    fun retry() {
        logger.info(
            message = "Retrying card payment",
            context = mapOf("orderId" to checkoutResponse.orderId)
        )
        // Set before launching so the error view is replaced straight away.
        paymentState.value = PaymentState.Loading
        screenModelScope.launch {
            // Copied to a local so the null check can smart-cast the mutable property.
            val paidId = paidIntentId
            if (paidId != null) completeOrder(paymentIntentId = paidId) else startCardPayment()
        }
    }
}
