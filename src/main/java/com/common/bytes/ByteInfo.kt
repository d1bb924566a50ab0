package com.common.bytes

/**
 * One byte of a bit-coded EMV data object (TTQ, terminal capabilities, form factor ...); bits are
 * numbered as in the EMV books, FIRST = least significant (b1) to EIGHTH (b8).
 */
open class ByteInfo(var value: Byte = 0) {

    enum class Bit(val mask: Int) {
        FIRST(0x01), SECOND(0x02), THIRD(0x04), FOURTH(0x08),
        FIFTH(0x10), SIXTH(0x20), SEVENTH(0x40), EIGHTH(0x80)
    }

    fun isBitSet(bit: Bit): Boolean = (value.toInt() and bit.mask) != 0

    fun setBit(bit: Bit, set: Boolean) {
        value = (if (set) value.toInt() or bit.mask else value.toInt() and bit.mask.inv()).toByte()
    }

    open fun copy(): ByteInfo = ByteInfo(value)

    override fun equals(other: Any?): Boolean = other is ByteInfo && other.value == value

    override fun hashCode(): Int = value.toInt()
}
