package com.sdk.bytes

/** An object with a byte form; Formatter gives that form as hex text. */
interface ByteConvertible {
    fun toByteArray(): ByteArray

    object Formatter {
        @JvmStatic
        fun digest(convertible: ByteConvertible): String =
                convertible.toByteArray().joinToString("") { "%02X".format(it) }
    }
}
