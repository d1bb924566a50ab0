/*
 * Holds the raw bytes of a read-data response. Equality, hash and text form depend only on those
 * bytes, and no TLVs are parsed from them.
 */
package com.s.z

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.ds.TlvParser

class ReadDataResponseContent(private val content: ByteArray) : ResponseContent {
    /**
     * Always empty, so tlvs() yields nothing for this response type.
     */
    private val tlvList = emptyList<Tlv>()

    override fun tlvs() = tlvList

    /**
     * Returns a copy, so callers cannot change the stored bytes.
     */
    override fun toByteArray(): ByteArray = content.copyOf()

    override fun clear() {
        TlvParser.wipe(content)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadDataResponseContent) return false

        if (!content.contentEquals(other.content)) return false

        return true
    }

    override fun hashCode(): Int = content.contentHashCode()

    override fun toString(): String = "ReadDataResponseContent(content=${content.contentToString()})"
}
