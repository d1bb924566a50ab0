package com.ixrirel.hosts.models

import com.ixrirel.hosts.screens.event.sell.ConfirmationScreen
import com.ixrirel.hosts.services.OrderCompleteStatus
import com.ixrirel.hosts.services.OrderNotFound
import com.ixrirel.hosts.services.OrderPendingStatus
import com.ixrirel.hosts.services.OrderStatusError
import com.ixrirel.hosts.services.OrderUnknownStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import logging.AppLogger
import org.jetbrains.compose.resources.getString
import resources.Res
import resources.till_payment_error_card_timeout
import resources.till_payment_error_network
import resources.till_payment_error_order_not_found
import resources.till_payment_error_payment_incomplete
import kotlin.time.TimeSource

/**
 * Start polling the order status and reacting to the outcome.
 *
 * - Poll the order status at a fixed interval up to a fixed timeout.
 * - Give up after three consecutive status errors; a pending status resets the count.
 * - Stop when the order is complete, incomplete, or not found.
 */
internal suspend fun TillPaymentModel.startPollingJob(scope: CoroutineScope) {
	// Monotonic mark, so wall-clock changes cannot shorten or stretch the timeout; elapsed time
	// includes request and delay time.
	val startTime = TimeSource.Monotonic.markNow()
	// Consecutive status errors since the last pending status.
	var statusErrors = 0


	// Cancelling the scope ends the loop without setting any state.
	while (scope.isActive) {
		// If we've exceeded the total polling timeout, give up.
		if (startTime.elapsedNow() > TillPaymentModel.POLL_TIMEOUT) {
			// The timeout is only checked before each request, so one slow request can run past
			// it.
			AppLogger.warn(
				"Till payment timed out",
				properties = mapOf("orderId" to checkoutResponse.orderId),
				logger = logger,
			)

			state.value = TillPaymentState(
				ErrorState(getString(Res.string.till_payment_error_card_timeout))
			)

			return
		}

		// Every branch except pending and under-limit errors sets a final state and returns.
		when (val orderStatusResult = boxOfficeService.getOrderStatus(checkoutResponse.orderId)) {
			is OrderStatusError -> {
				// Example: error, error, pending, error leaves the count at 1; three errors in a
				// row end polling.
				statusErrors++

				// After three consecutive status errors, stop polling.
				if (statusErrors >= 3) {
					AppLogger.error(
						"Till payment network error after retries",
						properties = mapOf(
							"orderId" to checkoutResponse.orderId,
							"retries" to statusErrors,
						),
						logger = logger,
					)

					state.value = TillPaymentState(
						ErrorState(getString(Res.string.till_payment_error_network))
					)

					return
				}
			}

			is OrderNotFound -> {
				// The order could not be found; report it as an error.
				AppLogger.error(
					"Till payment order not found",
					properties = mapOf("orderId" to checkoutResponse.orderId),
					logger = logger,
				)

				state.value = TillPaymentState(
					ErrorState(getString(Res.string.till_payment_error_order_not_found))
				)

				return
			}

			is OrderPendingStatus -> {
				// Still pending. Keep polling and reset the error count.
				statusErrors = 0
			}

			is OrderCompleteStatus -> {
				AppLogger.info(
					"Till payment completed",
					properties = mapOf("orderId" to checkoutResponse.orderId),
					logger = logger,
				)

				// State becomes completed before the confirmation screen is pushed.
				state.value = TillPaymentState(CompletedState)

				navigation.push(ConfirmationScreen(checkoutResponse = checkoutResponse))

				return
			}

			is OrderUnknownStatus -> {
				// Unknown status is treated as an incomplete payment.
				AppLogger.warn(
					"Till payment incomplete",
					properties = mapOf("orderId" to checkoutResponse.orderId),
					logger = logger,
				)

				state.value = TillPaymentState(
					ErrorState(getString(Res.string.till_payment_error_payment_incomplete))
				)

				return
			}
		}

		// Wait before next status check.
		delay(TillPaymentModel.POLL_INTERVAL)
	}
}
