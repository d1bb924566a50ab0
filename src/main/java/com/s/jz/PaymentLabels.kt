/*
 * Defines parcelable TextResource labels for payment screens; each passes a string resource id and
 * any format arguments up to TextResource, and text is produced later by resolve with a Context.
 */
package com.s.jz

import android.content.Context
import androidx.annotation.StringRes
import com.s.jy.TextResource
import com.stripe.cots.R
import kotlinx.parcelize.Parcelize

class PaymentLabels {

    @Parcelize
    data object MessageScanToPay : TextResource(R.string.message_scan_to_pay)

    @Parcelize
    data class PayWithMessage(@StringRes private val paymentMethodNameRes: Int) : TextResource(
        R.string.message_pay_with,
        paymentMethodNameRes
    ) {

        /**
         * Overridden because the stored argument is a resource id: each argument is swapped for
         * the localized name before formatting into the pay-with string.
         */
        override fun resolve(context: Context): String {
            // Every format argument is replaced by the localized payment method name
            val formatArgs = formatArgs.map { context.getString(paymentMethodNameRes) }.toTypedArray()
            return format(context, *formatArgs)
        }
    }

    /**
     * Same pay-with string, but the name is already text, so it is used as the format argument
     * directly.
     */
    @Parcelize
    data class LuxePayWithMessage(private val paymentMethodName: String) : TextResource(
        R.string.message_pay_with,
        paymentMethodName
    )

    @Parcelize
    data class PaymentMethodLabel(@StringRes private val paymentMethodNameRes: Int) : TextResource(
        paymentMethodNameRes
    )

    @Parcelize
    data class LuxePaymentMethodLabel(private val paymentMethodName: String) : TextResource(
        R.string.luxe_payment_method_name,
        paymentMethodName
    )

    @Parcelize
    data class PaymentMethodSectionLabel(@StringRes private val sectionLabelRes: Int) : TextResource(
        sectionLabelRes
    )

    @Parcelize
    data class CardAmount(private val amount: String) : TextResource(
        R.string.card_amount, amount
    )
}
