package com.shared.bits

/**
 * One byte of a bit-coded data object; BitPosition FIRST = b1 (least significant) to EIGHTH = b8.
 */
open class ByteFlags(var value: Byte = 0) {

    enum class BitPosition(val mask: Int) {
        FIRST(0x01), SECOND(0x02), THIRD(0x04), FOURTH(0x08),
        FIFTH(0x10), SIXTH(0x20), SEVENTH(0x40), EIGHTH(0x80)
    }

    fun isBitSet(bit: BitPosition): Boolean = (value.toInt() and bit.mask) != 0

    fun setBit(bit: BitPosition, set: Boolean) {
        value = (if (set) value.toInt() or bit.mask else value.toInt() and bit.mask.inv()).toByte()
    }

    fun copy(): ByteFlags = ByteFlags(value)

    override fun equals(other: Any?): Boolean = other is ByteFlags && other.value == value

    override fun hashCode(): Int = value.toInt()
}
