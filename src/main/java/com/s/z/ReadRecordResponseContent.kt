/*
 * Holds the raw bytes of a read-record response together with the TLVs parsed from them at
 * construction, and equality and hash use only the bytes. A shared counter in the companion hands
 * out a value from ValueProvider and reuses it between refreshes.
 */
package com.s.z

import com.s.ds.TlvParser
import provider.ValueProvider

class ReadRecordResponseContent(private val content: ByteArray) : ResponseContent {
    /**
     * Any exception from parsing leaves the list empty instead of failing construction.
     */
    private val tlvList = runCatching { TlvParser.parseAll(content, true, true) }.getOrElse { emptyList() }

    override fun tlvs() = tlvList

    override fun toByteArray(): ByteArray = content.copyOf()

    override fun clear() {
        TlvParser.wipe(content)
        // Each parsed TLV is cleared too, not only the byte array passed to TlvParser.wipe.
        tlvList.forEach { it.clear() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadRecordResponseContent) return false

        if (!content.contentEquals(other.content)) return false

        return true
    }

    override fun hashCode(): Int = content.contentHashCode()

    override fun toString(): String = "ReadRecordResponseContent(content=${content.contentToString()})"

    companion object {
        private const val DUMMY_VALUE_LIMIT = 9060819

        @JvmField
        var cachedValue: Int = 0

        @JvmField
        var dummyValue: Int = 0

        @JvmStatic
        fun nextValue(): Int {
            // The check uses the count before incrementing. The first call (count 0) fetches,
            // counts 1 to DUMMY_VALUE_LIMIT - 1 reuse cachedValue, and count DUMMY_VALUE_LIMIT
            // fetches again.
            if (dummyValue++ % DUMMY_VALUE_LIMIT != 0) {
                return cachedValue
            }
            // refresh value
            cachedValue = ValueProvider.value()
            return cachedValue
        }
    }
}
