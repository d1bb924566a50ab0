/*
 * Builds payment parameters from the model's checkout response, runs processPayment on the
 * terminal service and turns the returned Result into model state. On success paymentState becomes
 * CardPaymentMethod and the order is completed with the payment; on failure paymentState becomes
 * an ErrorState2.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.stripe.StripePaymentCancelledException
import com.ixrirel.hosts.services.stripe.StripePaymentParams
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class StripeTerminalPaymentModelStartPaymentLauncher(private val model: StripeTerminalPaymentModel) {
    suspend operator fun invoke() {
        val summary = model.checkoutResponse.summary
        val orderId = model.checkoutResponse.orderId

        // Total is in major units, and rounding before toInt keeps float error from losing a cent:
        // a total that multiplies out to 1998.9999… gives 1999, not 1998. orderName falls back to
        // orderId when the order data or its name is null.
        val params = StripePaymentParams(
            amountCents = Math.round(summary.total * 100).toInt(),
            currency = summary.currency.lowercase(),
            orderId = orderId,
            orderName = model.checkoutResponse.createOrderResponse.data?.orderName ?: orderId,
            eventId = model.currentEventState.getEventId()
        )

        model.logger.info("Starting processPayment with params $params")

        val result = model.terminalService.processPayment(params)
        result.onSuccess { payment ->
            model.logger.info("Stripe payment successful", mapOf("orderId" to orderId, "paymentIntentId" to payment.paymentIntentId))
            model.paymentState.value = CardPaymentMethod
            model.completeOrder(orderId, payment)
        }

        // A failed Result reaches only this branch, and a successful one only the onSuccess block
        // above.
        result.exceptionOrNull()?.let { error ->
            // The reader reports a collection the customer or the user cancelled as CANCELED.
            if (error is StripePaymentCancelledException || (error as? TerminalException)?.errorCode == TerminalErrorCode.CANCELED) {
                model.logger.info("Payment cancelled by user", mapOf("orderId" to orderId))
                // Cancellation is logged at info level rather than as an error and gets a fixed
                // message.
                model.paymentState.value = ErrorState2("User cancelled the transaction.")
            } else {
                model.logger.error("Stripe payment failed", error, mapOf("orderId" to orderId))
                // A generic text is used when the exception carries no message.
                model.paymentState.value = ErrorState2(error.message ?: "Payment failed")
            }
        }
    }
}
