/*
 * Wraps template bytes, parsing them once at construction into TLVs and the subset tagged
 * DATA_STORE.
 */
package com.s.dw

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.sdk.bytes.ClearableData
import com.s.ds.TlvParser

class WriteDataStorageTemplate(private val content: ByteArray) : ClearableData {
    constructor() : this(ByteArray(0))

    /**
     * Wipes only the bytes; tlvs, dataStoreTlvs and hasData keep the values computed at
     * construction.
     */
    override fun clear() {
        TlvParser.wipe(content)
    }

    val schemaVersion = 1

    /**
     * A parse failure yields an empty list, which makes hasData false.
     */
    val tlvs = runCatching { TlvParser.parseTlvs(content) }.getOrElse { emptyList() }
    val dataStoreTlvs = tlvs.filter { it.tag == EmvTag.DATA_STORE.tag }

    val hasData = content.isNotEmpty() && tlvs.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != WriteDataStorageTemplate::class.java) return false
        other as WriteDataStorageTemplate
        return content.contentEquals(other.content) && hasData == other.hasData
    }

    override fun hashCode(): Int = content.contentHashCode() * 31 + hasData.hashCode()

    /**
     * Returns the backing array itself, so changes the caller makes to it show up here.
     */
    override fun toByteArray(): ByteArray  = content

    override fun toString(): String = "WriteDataStorageTemplate(content=${content.contentToString()})"
}
