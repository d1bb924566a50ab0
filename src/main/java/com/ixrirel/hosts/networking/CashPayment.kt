/*
 * Holds a cash payment as a serializable CompleteOrderPayment: a payment method string that
 * defaults to "box-office-cash" and an amount, with equals, hashCode and toString based on those
 * two values.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
class CashPayment(
    val paymentMethod: String = "box-office-cash",
    val amount: Double
) :
    CompleteOrderPayment {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CashPayment) {
            return false
        }
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode, so equal payments hash alike.
        return this.paymentMethod == other.paymentMethod &&
                this.amount.compareTo(other.amount) == 0
    }

    override fun hashCode(): Int {
        var result = paymentMethod.hashCode()
        result = result * 31 + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("CashPayment")
            append("(")
            append("paymentMethod=").append(paymentMethod)
            append(", amount=").append(amount)
            append(")")
        }
    }
}
