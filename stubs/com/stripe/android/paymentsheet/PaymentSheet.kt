// Stand-in for the PaymentSheet result API of the Stripe Android SDK
// (com.stripe.android.paymentsheet), which no registry serves: the outcome a payment sheet reports
// and the callback that receives it. The app only holds a PaymentSheet reference.
package com.stripe.android.paymentsheet

/** A payment sheet of the app; only the type is used so far. */
class PaymentSheet

sealed class PaymentSheetResult {
    data object Completed : PaymentSheetResult()
    data object Canceled : PaymentSheetResult()
    data class Failed(val error: Throwable) : PaymentSheetResult()
}

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
