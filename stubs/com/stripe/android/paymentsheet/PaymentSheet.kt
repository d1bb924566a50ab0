// Stand-in for the PaymentSheet result API of the Stripe Android SDK
// (com.stripe.android.paymentsheet), which no registry serves: the outcome a payment sheet reports
// and the callback that receives it, and the sheet itself (made by the activity, presented for a
// payment intent). No card form can be shown here, so the customer's answer is
// [PaymentSheet.customerAnswer]: unpaid (Canceled) unless a test sets it.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.PaymentConfiguration

/** The payment sheet of an activity; results go to [callback] on the main thread. */
class PaymentSheet(private val activity: ComponentActivity, private val callback: PaymentSheetResultCallback) {

    /** How the sheet presents itself to the customer. */
    data class Configuration(val merchantDisplayName: String)

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        val result = when {
            !CLIENT_SECRET.matches(paymentIntentClientSecret) ->
                PaymentSheetResult.Failed(IllegalArgumentException("Invalid PaymentIntent client secret: $paymentIntentClientSecret"))
            configuration?.merchantDisplayName.isNullOrBlank() ->
                PaymentSheetResult.Failed(IllegalArgumentException("merchantDisplayName cannot be empty"))
            else -> try {
                PaymentConfiguration.getInstance(activity)
                customerAnswer
            } catch (e: IllegalStateException) {
                PaymentSheetResult.Failed(e)
            }
        }
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(result) }
    }

    companion object {
        private val CLIENT_SECRET = Regex("^pi_[^_]+_secret_[^_]+$")

        /** What the customer does on the sheet; nothing is paid unless a test sets Completed. */
        @Volatile
        @JvmStatic
        var customerAnswer: PaymentSheetResult = PaymentSheetResult.Canceled
    }
}

sealed class PaymentSheetResult {
    data object Completed : PaymentSheetResult()
    data object Canceled : PaymentSheetResult()
    data class Failed(val error: Throwable) : PaymentSheetResult()
}

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
