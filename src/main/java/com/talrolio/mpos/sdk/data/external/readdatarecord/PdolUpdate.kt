package com.talrolio.mpos.sdk.data.external.readdatarecord

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** PDOL data objects whose values the host updates before the GET PROCESSING OPTIONS. */
class PdolUpdate(private val tlvs: List<Tlv>) {

    /** The data objects to write back into the transaction's TLV list. */
    internal fun export(): List<Tlv> = tlvs

    override fun toString(): String = "PdolUpdate(tags=${tlvs.map { it.tag }})"
}
