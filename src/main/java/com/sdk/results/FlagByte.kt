package com.sdk.results

import com.s.dm.ByteFlags

/** One byte of the terminal's results whose bits the checks raise or clear. */
class FlagByte {
    private var value = 0

    fun setFlag(bit: ByteFlags.Bit, set: Boolean) {
        value = if (set) value or bit.mask() else value and bit.mask().inv()
    }

    fun isSet(bit: ByteFlags.Bit): Boolean = value and bit.mask() != 0

    fun toByte(): Byte = value.toByte()

    fun clear() {
        value = 0
    }
}
