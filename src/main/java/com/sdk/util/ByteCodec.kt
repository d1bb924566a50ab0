package com.sdk.util

/** Amount and hex codecs of the SDK models. */
object ByteCodec {
    /** A BCD amount (n12) in minor units, as a decimal value with the currency's fraction digits. */
    @JvmStatic
    fun decodeAmount(bytes: ByteArray, fractionDigits: Int): Double {
        val digits = bytes.joinToString("") { "%02X".format(it.toInt() and 0xFF) }
        return java.math.BigDecimal(java.math.BigInteger(digits), fractionDigits).toDouble()
    }

    @JvmStatic
    fun toHex(bytes: ByteArray): String = HexUtils.toHex(bytes)
}
