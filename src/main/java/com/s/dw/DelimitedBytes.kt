package com.s.dw

import com.s.dt.Clearable
import com.s.encoding.wipe
import com.s.dq.LazyFactory
import com.s.util.copyBytes
import com.s.util.describe
import com.s.util.readRange

/**
 * Byte data split at a carriage-return delimiter into a prefix
 * and the fields that follow the delimiter.
 */
class DelimitedBytes(bytes: ByteArray?) : Clearable {

    /**
     * The carriage-return byte (13) separates the prefix from the fields after it; only its first
     * occurrence counts.
     */
    private val delimiter : Byte = 13

    /**
     * A null input becomes an empty array, so a delimiter is never found and both lazy values fall
     * back.
     */
    private val data = bytes?.copyBytes()
        ?: ByteArray(0)

    /**
     * Bytes before the delimiter, or empty if there is no delimiter.
     */
    private val lazyPrefix = LazyFactory.create {
        val index = data.indexOf(delimiter)
        if (index >= 0) data.copyOfRange(0, index) else ByteArray(0)
    }

    private val value2a = 2
    private val value2b = 3

    /**
     * Lazily builds the calculator from the bytes after the delimiter, or null if there is no delimiter.
     */
    val lazyCalculator = LazyFactory.create {
        // With no delimiter indexOf gives -1, so idx becomes 0, which the check below treats as
        // absent.
        val idx = data.indexOf(delimiter) + 1
        // idx points to the first byte after the delimiter.
        if (idx <= 0) {
            null
        } else {
            // Reads one range at idx..idx+1 and another at idx+2..idx+3, e.g. delimiter at 4 gives
            // ranges 5..6 and 7..8.
            DateCalculator(
                data.readRange(idx, idx + 1),
                data.readRange(idx + value2a, idx + value2b)
            )
        }
    }

    /**
     * Provides the raw prefix bytes.
     */
    fun prefix(): ByteArray = lazyPrefix.value

    /**
     * Wiping the prefix first forces its lazy copy to exist, so it is wiped as well as the source
     * data.
     */
    override fun clear() {
        prefix().wipe()
        data.wipe()
    }

    override fun toString(): String = describe(this)
}
