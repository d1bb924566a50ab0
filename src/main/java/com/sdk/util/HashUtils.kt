package com.sdk.util

/** A content hash of bytes, for hashCode of byte-valued objects. */
object HashUtils {
    @JvmStatic
    fun hash(bytes: ByteArray): Long = bytes.contentHashCode().toLong()
}
