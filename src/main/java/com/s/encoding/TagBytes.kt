@file:JvmName("TagBytes")

package com.s.encoding

/** Zero-fills the bytes (card data is not kept after use). */
fun ByteArray.wipe() = fill(0)

/** First tag byte with bits 5-1 all set: further tag bytes follow (BER-TLV). */
fun Byte.isMultiByteTag(): Boolean = (toInt() and 0x1F) == 0x1F

/** How many of these bytes continue a tag: each with bit 8 set is followed by one more. */
fun ByteArray.countTagBytes(): Int {
    var count = 0
    for (b in this) {
        count++
        if (b.toInt() and 0x80 == 0) break
    }
    return count
}
