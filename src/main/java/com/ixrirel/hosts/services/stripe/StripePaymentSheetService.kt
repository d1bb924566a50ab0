package com.ixrirel.hosts.services.stripe

import android.content.Context
import androidx.activity.ComponentActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger
import kotlin.coroutines.resume

class StripePaymentSheetService(private val context: Context) {
    private var paymentSheet: PaymentSheet? = null
    private var pendingContinuation: CancellableContinuation<StripeBase>? = null
    private val logger = AppLogger("StripePaymentSheetService")

    /** The activity hook: the sheet has to be made from the activity in its onCreate. */
    fun setActivity(activity: ComponentActivity) {
        paymentSheet = PaymentSheet(activity, PaymentSheetResultAdapter(this))
    }

    /**
     * Shows the payment sheet for the order's payment intent and waits for the customer; the
     * outcome is StripePaymentSuccess, StripePaymentCancelled or StripePaymentErrorResult.
     */
    suspend fun presentPaymentSheet(
        clientSecret: String,
        publishableKey: String,
        merchantDisplayName: String,
        userCountry: String?,
    ): StripeBase {
        val sheet = paymentSheet ?: return StripePaymentErrorResult("Payment sheet is not available")
        PaymentConfiguration.init(context, publishableKey)
        logger.info("Presenting payment sheet", mapOf("country" to userCountry))
        return suspendCancellableCoroutine { continuation ->
            pendingContinuation = continuation
            continuation.invokeOnCancellation { pendingContinuation = null }
            sheet.presentWithPaymentIntent(clientSecret, PaymentSheet.Configuration(merchantDisplayName))
        }
    }

    // Resumes the waiting caller once with the mapped payment sheet outcome.
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        // With no waiting caller, or a second result for the same call, the result is dropped, so
        // a continuation is resumed at most once.
        val continuation = pendingContinuation ?: return
        pendingContinuation = null
        // For a failure the localized message is used first, then the raw message, then a fixed
        // "Payment failed".
        val result = when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> StripePaymentSuccess
            is PaymentSheetResult.Canceled -> StripePaymentCancelled
            is PaymentSheetResult.Failed -> StripePaymentErrorResult(
                paymentSheetResult.error.localizedMessage
                    ?: paymentSheetResult.error.message
                    ?: "Payment failed"
            )
        }
        continuation.resume(result)
    }
}
