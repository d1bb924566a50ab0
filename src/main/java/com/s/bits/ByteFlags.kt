package com.s.bits

/** One byte of a flag set; Bit FIRST = b1 (least significant) to EIGHTH = b8. */
class ByteFlags(var value: Byte = 0) {

    enum class Bit(val mask: Int) {
        FIRST(0x01), SECOND(0x02), THIRD(0x04), FOURTH(0x08),
        FIFTH(0x10), SIXTH(0x20), SEVENTH(0x40), EIGHTH(0x80)
    }

    fun isBitSet(bit: Bit): Boolean = (value.toInt() and bit.mask) != 0

    fun setBit(bit: Bit, set: Boolean) {
        value = (if (set) value.toInt() or bit.mask else value.toInt() and bit.mask.inv()).toByte()
    }
}
