/*
 * Completes an order as a cash payment by sending the cash amount to the box office service, then
 * maps the outcome onto the cash payment model's state. An API error or a failed checkout logs the
 * problem and stores a message for the screen. A successful checkout clears the error and then
 * calls the caller's onSuccess callback.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.CashPayment
import com.ixrirel.hosts.networking.CheckoutSuccess
import com.ixrirel.hosts.networking.CompleteOrderRequest
import com.ixrirel.hosts.networking.Failed
import com.ixrirel.hosts.networking.Success
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import resources.Resources
import resources.error_generic

internal class CashPaymentCompleteOrder(
    private val model: CashPaymentModel,
    private val cashAmount: Double,
    private val orderId: String,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        when (
            val response = model.boxOfficeService.completeOrder(
                orderId = orderId,
                request = CompleteOrderRequest(
                    payment = CashPayment(
                        amount = cashAmount
                    )
                )
            )
        ) {
            is ApiError -> {
                // Only the log gets the raw API message; the user sees the generic error string
                // instead.
                model.logger.error(
                    message = "Cash order API error",
                    context = mapOf(
                        "orderId" to orderId,
                        "message" to response.message
                    )
                )
                // Every branch clears loading, so the screen never stays stuck in a loading
                // state whatever the response.
                model.state.value = model.state.value.copy(
                    loading = false,
                    error = getString(Resources.string.error_generic)
                )
            }
            is Success -> {
                val orderState = response.data
                // A Success response still carries a checkout outcome that may be Failed, so its
                // data is inspected again.
                when (orderState) {
                    is CheckoutSuccess -> {
                        model.logger.info(
                            message = "Cash order completed successfully",
                            context = mapOf(
                                "orderId" to orderId
                            )
                        )
                        // Clearing error removes any message left by an earlier failed attempt.
                        model.state.value = model.state.value.copy(
                            loading = false,
                            error = null
                        )
                        // onSuccess runs only after the state update, so the callback sees loading
                        // already cleared.
                        onSuccess()
                    }
                    is Failed -> {
                        model.logger.warn(
                            message = "Cash order completion failed",
                            context = mapOf(
                                "orderId" to orderId,
                                "error" to orderState.error
                            )
                        )
                        // The server's error text is shown when present; a null error falls back
                        // to the generic message, so Failed with error = null shows error_generic.
                        model.state.value = model.state.value.copy(
                            loading = false,
                            error = orderState.error
                                ?: getString(Resources.string.error_generic)
                        )
                    }
                }
            }
        }
    }
}
