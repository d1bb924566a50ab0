package com.talrolio.mpos.sdk.data.external.readdatarecord

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** PDOL data objects whose values the host updates before the GET PROCESSING OPTIONS. */
class PdolUpdate(private val tlvs: List<Tlv>) {

    /** The data objects to write back into the transaction's TLV list. */
    @JvmName("export\$mpos_sdk_card_reader_offlineRegularRelease")
    internal fun export(): List<Tlv> = tlvs

    /** The tags of the data objects to update. */
    @JvmName("updatedTags\$mpos_sdk_card_reader_offlineRegularRelease")
    internal fun updatedTags(): List<String> = tlvs.map { it.tag }

    override fun toString(): String = "PdolUpdate(tags=${updatedTags()})"
}
