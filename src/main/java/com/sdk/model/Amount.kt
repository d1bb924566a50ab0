/*
 * Holds a money value as a BigDecimal with a Currency; the byte constructor decodes through
 * ByteCodec with the currency's fraction digits, null giving 0.0, then passes that Double on.
 */
package com.sdk.model

import com.sdk.util.ByteCodec
import com.sdk.util.DecimalEncoder
import java.math.BigDecimal
import java.util.Currency

data class Amount(private val amount: BigDecimal, private val currency: Currency) {
    constructor(amount: Double = 0.0, currency: Currency = defaultCurrency) :
            this(BigDecimal.valueOf(amount), currency)

    companion object {
        private val defaultCurrency = Currency.getInstance("")

        private fun fromBytes(amount: ByteArray?, currency: Currency): Double =
            if (amount != null) ByteCodec.decodeAmount(amount, currency.defaultFractionDigits) else 0.0
    }
    fun hasValue(value: Double): Boolean = amount.toDouble() == value

    // The decoded value is kept in the default currency
    constructor(amount: ByteArray?, currency: Currency) :
            this(fromBytes(amount, currency))

    fun getAmount(): BigDecimal = amount

    fun toBytes(currency: Currency): ByteArray =
        DecimalEncoder.encode(amount, 6, currency.defaultFractionDigits)

    override fun toString(): String = ByteCodec.toHex(toBytes(defaultCurrency))

}
