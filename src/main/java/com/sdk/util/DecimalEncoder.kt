package com.sdk.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Encodes decimal amounts as BCD in minor units (EMV numeric amounts). */
object DecimalEncoder {
    /** The amount in minor units as size bytes of BCD, e.g. 12.34 EUR, 6 bytes -> 00 00 00 00 12 34. */
    @JvmStatic
    fun encode(amount: BigDecimal, size: Int, fractionDigits: Int): ByteArray {
        val minor = amount.setScale(maxOf(fractionDigits, 0), RoundingMode.HALF_UP).unscaledValue().abs()
        return HexUtils.fromHex(minor.toString().padStart(size * 2, '0').takeLast(size * 2))
    }
}
