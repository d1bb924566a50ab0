package com.shared.util

import com.shared.bits.ByteFlags

/** Byte conversions of the entry-point models. */
object ByteConverter {
    /** Hex text, two digits a byte. */
    fun toByteFlags(hex: String): List<ByteFlags> = hex.chunked(2).map { ByteFlags(it.toInt(16).toByte()) }

    /** The byte read as unsigned (0..255). */
    fun byteToInt(value: Byte): Int = value.toInt() and 0xFF
}
