package com.sdk.util

import com.app.bytes.HexCodec

/** Hex text conversions (two digits a byte, upper case out). */
object HexUtils {
    @JvmStatic
    fun fromHex(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Odd number of hex digits: $hex" }
        return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    @JvmStatic
    fun byteToHex(value: Byte): String = "%02X".format(value.toInt() and 0xFF)

    @JvmStatic
    fun toHex(bytes: ByteArray): String = HexCodec.encode(bytes)
}

/** Upper-case hex of the bytes. */
fun ByteArray.bytes2Hex(): String = HexUtils.toHex(this)
