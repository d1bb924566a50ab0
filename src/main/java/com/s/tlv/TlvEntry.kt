/*
 * Pairs a header with optional value bytes, comparing and hashing by header plus value content.
 */
package com.s.tlv

import com.s.dt.Clearable
import com.s.encoding.wipe
import com.s.util.toHex

/**
 * Represents a Name, Length, Value triple.
 */
internal class TlvEntry @JvmOverloads constructor(val header: TagHeader, var value: ByteArray? = null): Clearable {
    override fun clear() {
        // Wipes the bytes in place but keeps the reference, so value stays non-null.
        value?.wipe()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else (other is TlvEntry && other.header == header && java.util.Arrays.equals(other.value, value))
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + (value?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "$header${value?.toHex()}"
    }
}
