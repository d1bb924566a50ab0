/*
 * Forwards each payment sheet result unchanged to the owning StripePaymentSheetService, which maps
 * it and resumes the caller waiting on it.
 */
package com.ixrirel.hosts.services.stripe

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class PaymentSheetResultAdapter(
    private val owner: StripePaymentSheetService
) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        owner.onPaymentSheetResult(paymentSheetResult)
    }
}
