package com.ixrirel.hosts.services.stripe

import android.content.Context
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.CancellableContinuation
import logging.AppLogger
import kotlin.coroutines.resume

class StripePaymentSheetService(private val context: Context) {
    private var paymentSheet: PaymentSheet? = null
    private var pendingContinuation: CancellableContinuation<StripeBase>? = null
    private val logger = AppLogger("StripePaymentSheetService")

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
