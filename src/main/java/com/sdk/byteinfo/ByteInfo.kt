package com.sdk.byteinfo

/** One byte of a byte container; reset clears it to zero. */
class ByteInfo(var value: Byte = 0) {

    fun reset() {
        value = 0
    }

    fun toByteArray(): ByteArray = byteArrayOf(value)
}
