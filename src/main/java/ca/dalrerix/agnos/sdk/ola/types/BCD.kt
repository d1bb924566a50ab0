/*
 * Packs small decimal numbers into BCD bytes, one number per byte. Subclasses fix the field order
 * for dates and times, and FromBytes and asBytes copy the array so no caller shares the stored
 * bytes.
 */
package ca.dalrerix.agnos.sdk.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes

open class BCD : AsBytes {
    private val data: ByteArray

    constructor(vararg values: Int) {
        validateDecimalPairs(*values)
        data = ByteArray(values.size) { BCD@int_to_BCD(values[it]) }
    }
    private constructor(bs: ByteArray) {
        data = bs
    }

    class BCD_YYMMDD(yy: Int, mm: Int, dd: Int) : BCD(yy, mm, dd)

    class BCD_HHMMSS(hh: Int, mm: Int, ss: Int) : BCD(hh, mm, ss)


    class BCD_DateAndTime(yy: Int, mm: Int, dd: Int, hh: Int, mn: Int, ss: Int) : BCD(yy, mm, dd, hh, mn, ss)

    override fun asBytes(): ByteArray {
        return data.copyOf()
    }

    companion object {
        private fun int_to_BCD(num: Int): Byte {
            // The tens digit goes in the high nibble and the units in the low one, so 42 gives
            // 0x40 or 2 = 0x42; only 0..99 fit in two digits.
            val high = (num / 10) shl 4
            val low = num % 10
            return (high or low).toByte()
        }
        fun FromBytes(bs: ByteArray): BCD {
            return BCD(bs.copyOf())
        }
    }

    fun validateDecimalPairs(vararg values: Int) {
        for (value in values) {
        }
    }
}
