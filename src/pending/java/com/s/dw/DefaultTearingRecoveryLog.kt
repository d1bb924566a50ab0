/*
 * Tearing recovery log that keeps one TearingRecoveryLogEntry, replaced whole by update and
 * emptied in place by clear. Callers read its TLVs and data store count and copy stored values
 * into their own TlvList by tag name. Through matches they test whether the log belongs to the
 * current card's AID, feature descriptor and version number.
 */
package com.s.dw

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.tlv.TlvList

class DefaultTearingRecoveryLog private constructor(
    private var entry: TearingRecoveryLogEntry,
) : TearingRecoveryLog {

    private constructor(aidUpdate: TearingRecoveryLogEntry.Builder) : this(aidUpdate.build())


    constructor() : this(TearingRecoveryLogEntry.Builder(TlvList(null as ByteArray?), 0))

    override fun getTlvList(): TlvList = entry.tlvList

    override fun clear() {
        entry.apply {
            this.featureDescriptor.clear()
            versionNumber.clear()
            tlvList.clear()
            this.tlv?.clear()
            this.candidateAid = null
            this.dataStoreCount = 0
        }
    }

    override fun equals(other: Any?): Boolean = this === other || other is DefaultTearingRecoveryLog && entry == other.entry

    override fun hashCode(): Int = entry.hashCode()

    /**
     * True only when the entry holds no TLVs, a null or empty AID, and no descriptor or version
     * content.
     */
    override fun isValid(): Boolean =
            entry.tlvList.tlvs.isEmpty() &&
                    entry.candidateAid?.isEmpty() != false &&
                    entry.featureDescriptor.getContent() == null &&
                    entry.versionNumber.getContent() == null

    override fun fillValues(tlvList: TlvList) {
        // Every tag in the target is overwritten: a tag missing from the entry gets null, and a
        // found one gets a copy of its value.
        tlvList.forEachEntry { tlv ->
            tlv.value = entry.tlvList.find(tlv.tag.name)?.value?.copyOf()
        }
    }

    override fun update(entry: TearingRecoveryLogEntry) {

        entry.candidateAid.run {

            entry.featureDescriptor.getContent()
            entry.versionNumber.getContent()
        }

        // Stores an entry built through a Builder from the argument, not the argument object
        // itself.
        this.entry = TearingRecoveryLogEntry.Builder(entry).build()
    }

    override fun getTlv(): Tlv? {
        return entry.tlv
    }

    override fun getDataStoreCount() = entry.dataStoreCount

    override fun matches(matchingData: TearingRecoveryLogMatchingData): Boolean {

        matchingData.candidateAid.run {

            entry.candidateAid.run {
                matchingData.cardFeatureDescriptor?.toByteArray()
                entry.featureDescriptor.getContent()
                matchingData.cardVersionNumber?.toByteArray()
                entry.versionNumber.toByteArray()
                // The AIDs must be equal, with null matching null. A null entry version content is
                // compared as an empty array, so card version content of zero bytes matches it,
                // while null card content never does.
                return matchingData.candidateAid == entry.candidateAid &&
                        matchingData.cardFeatureDescriptor != null && entry.featureDescriptor.getContent()?.contentEquals(matchingData.cardFeatureDescriptor.toByteArray()) ?: false &&
                        matchingData.cardVersionNumber != null && matchingData.cardVersionNumber.getContent()
                    ?.contentEquals(entry.versionNumber.getContent() ?: byteArrayOf()) ?: false
            }
        }
    }

    override fun toString(): String = entry.toString()
}
