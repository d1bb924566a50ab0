/*
 * Holds one application candidate with its identifiers, TLVs and selection flags, and derives a
 * numeric priority from the priority indicator. Equality and hashing use the same six fields and
 * ignore the four selection flags and the tag list.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.shared.util.ByteConverter
import com.shared.util.ObjectDescriber

internal class Candidate(
        val aid: String,
        val label: String,
        val preferredName: String,
        val priorityIndicatorTlv: Tlv,
        val isOptional: Boolean?,
        val processingOptionsTlv: Tlv,
        val isDefault: Boolean,
        val isPreferred: Boolean,
        val isEnabled: Boolean,
        val isFallback: Boolean,
        val tags: List<*>
) {
    /**
     * The first content byte becomes the priority, and a missing TLV content, an empty content or
     * a result of zero or below gives 15. For example, content starting with 0x03 gives 3 if
     * byteToInt returns 3, while a first byte of 0x00 gives 15.
     */
    val priority: Int = (priorityIndicatorTlv.content?.firstOrNull()?.let {
        ByteConverter.byteToInt(it)
    } ?: 15).let { if (it <= 0) 15 else it }

    /**
     * isDefault, isPreferred, isEnabled, isFallback and tags are left out, so two candidates that
     * differ only there count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Candidate

        if (aid != other.aid) return false
        if (label != other.label) return false
        if (preferredName != other.preferredName) return false
        if (priorityIndicatorTlv != other.priorityIndicatorTlv) return false
        if (isOptional != other.isOptional) return false
        if (processingOptionsTlv != other.processingOptionsTlv) return false

        return true
    }

    /**
     * Combines the same six fields as equals with the factor 31, so equal candidates always hash
     * alike; a null isOptional adds 0.
     */
    override fun hashCode(): Int {
        var result = aid.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + preferredName.hashCode()
        result = 31 * result + priorityIndicatorTlv.hashCode()
        result = 31 * result + (isOptional?.hashCode() ?: 0)
        result = 31 * result + processingOptionsTlv.hashCode()
        return result
    }

    override fun toString() = ObjectDescriber.describe(this)
}
