/*
 * Converts box-office payment methods to and from the text stored in the database, using each enum
 * constant's name, and builds an upsert adapter from an insert adapter and an update adapter.
 */
package com.ixrirel.hosts.db

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod

class BoxOfficePaymentMethodConverters(val db: RoomDatabase) {

    // Inserts, or updates when the row already exists
    val upsertAdapter = EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(this, 1), UpdateAdapter(this, 1))

    companion object {
        // Payment methods are stored by their enum constant name
        @JvmStatic
        fun BoxOfficePaymentMethodConverters.fromPaymentMethod(
            method: BoxOfficePaymentMethod,
        ): String {
            // The when has no else branch, so adding an enum constant stops compilation until a
            // string is mapped here.
            return when (method) {
                BoxOfficePaymentMethod.CARD_INPUT -> "CARD_INPUT"
                BoxOfficePaymentMethod.CASH -> "CASH"
                BoxOfficePaymentMethod.TILL_TERMINAL -> "TILL_TERMINAL"
                BoxOfficePaymentMethod.STRIPE_TERMINAL -> "STRIPE_TERMINAL"
                BoxOfficePaymentMethod.TAP_TO_PAY -> "TAP_TO_PAY"
            }
        }

        @JvmStatic
        fun String.toPaymentMethod(): BoxOfficePaymentMethod {
            // Matching is exact and case-sensitive: a stored "cash" or any unknown value throws
            // IllegalArgumentException instead of returning a default.
            return when (this) {
                "CARD_INPUT" -> BoxOfficePaymentMethod.CARD_INPUT
                "CASH" -> BoxOfficePaymentMethod.CASH
                "TILL_TERMINAL" -> BoxOfficePaymentMethod.TILL_TERMINAL
                "STRIPE_TERMINAL" -> BoxOfficePaymentMethod.STRIPE_TERMINAL
                "TAP_TO_PAY" -> BoxOfficePaymentMethod.TAP_TO_PAY
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $this")
            }
        }
    }
}
