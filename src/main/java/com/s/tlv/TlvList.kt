/*
 * Parses a byte array into header-only entries and converts them to and from SDK Tlv objects.
 * Parsing runs in init and reads only tag and length bytes, so parsed entries have null values.
 * The copy constructor instead rebuilds entries, with their values, from another list.
 */
package com.s.tlv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.core.ByteArrayConvertible
import com.s.dt.Clearable
import com.s.encoding.ByteArrayBuilder
import com.s.encoding.countTagBytes
import com.s.encoding.isMultiByteTag
import com.s.util.toHex
import com.s.util.toLength

internal class TlvList(private val bytes: ByteArray?): Clearable, ByteArrayConvertible {
    var tlvs = mutableListOf<TlvEntry>()

    /**
     * Passing an empty array makes init parse nothing, and the body, which runs after init, then
     * replaces tlvs.
     */
    constructor(tlvList: TlvList): this(byteArrayOf()) {
        val list = tlvList.toTlvList().map { it.copy() }
            .map { TlvEntry(
                header = TagHeader(
                    name = it.tag,
                    length = it.length
                ),
                value = it.content
            ) }
        tlvs = list.toMutableList()
    }
    init {
        if (bytes != null && bytes.isNotEmpty()) {
            tlvs.addAll(parseEntries())
        }
    }

    fun findByName(s: String): TlvEntry? {
        return tlvs.find { it.header.name == s }
    }

    fun toTlvList(): List<Tlv> {
        return tlvs.map { Tlv(it.header.name, it.value) }
    }

    private fun parseEntries(): List<TlvEntry> {
        val entries = ArrayList<TlvEntry>()

        if (bytes == null) return entries

        var i = 0

        while (i < bytes.size) {
            val firstTagByte = bytes[i]

            // A multi-byte tag's size is the first byte plus the tag bytes counted from the
            // remainder; parsing stops if no remainder exists.
            val tagSize = if (firstTagByte.isMultiByteTag()) {
                if (i + 1 >= bytes.size) break
                val tagOfOneByteLength = bytes.copyOfRange(i + 1, bytes.size)

                tagOfOneByteLength.countTagBytes() + 1

            } else 1

            val tagEnd = i + tagSize
            // A tag with no length byte after it ends parsing. For [0x95, 0x05] the single-byte
            // tag ends at 1, the length byte is read there, and i moves from 0 to 2.
            if (tagSize < 1 || tagEnd >= bytes.size) break
            val bTag = bytes.copyOfRange(i, tagEnd)
            val length = bytes[tagEnd].toLength()
            val header = TagHeader(bTag.toHex(), length)
            // Only the header is filled; no value bytes are consumed or attached.
            val tlv = TlvEntry(header)
            entries.add(tlv)

            // Each entry is a tag followed by a single length byte.
            i += tagSize + 1
        }

        return entries
    }
    fun forEachEntry(function: (TlvEntry) -> Unit) {
        for (tlv in tlvs) {
            function(tlv)
        }
    }

    override fun clear() {
        // Each entry is wiped before removal so its value bytes are cleared, not just dropped.
        tlvs.forEach { it.clear() }
        tlvs.clear()
    }

    override fun toByteArray(): ByteArray {
        val bs = ByteArrayBuilder()
        for (tlv in tlvs) {
            // Only value bytes are concatenated, so tags and lengths are left out.
            bs.append(tlv.value)
        }
        return bs.toByteArray2()
    }

    override fun toString(): String {
        return tlvs.joinToString(separator = "", transform = ValueBytesMapper)
    }
    object ValueBytesMapper : Function1<TlvEntry, String> {
        override fun invoke(entry: TlvEntry): String {
            // A null value is rendered as an empty string.
            return (entry.value ?: ByteArray(0)).toHex()
        }
    }

}
